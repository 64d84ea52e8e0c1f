/*
 * Holds Android resource IDs grouped into nested classes by resource type, in the same shape as an
 * Android R class. Each nested class has a private constructor, so it serves only as a namespace
 * for its static fields.
 */
package com.galmemex.mobile;

public final class ResourceIds {
    private ResourceIds() {}

    public static final class color {
        /**
         * These fields are not final, so they are not compile-time constants and cannot be used as
         * switch case labels.
         */
        public static int ink_background = 0x7f050042;
        /**
         * IDs follow the 0xPPTTEEEE layout of package byte, type byte and entry, so every colour
         * here shares the 0x7f05 prefix.
         */
        public static int recovery_green = 0x7f050059;
        public static int signal_amber = 0x7f050060;
        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_foreground = 0x7f070073;
        private drawable() {}
    }

    public static final class integer {
        public static int react_native_dev_server_port = 0x7f090005;
        private integer() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0c0000;
        public static int ic_launcher_round = 0x7f0c0001;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f0d001d;
        public static int panic_shortcut_long = 0x7f0d0059;
        public static int panic_shortcut_short = 0x7f0d005a;
        private string() {}
    }

    public static final class style {
        /**
         * The style class holds one ID, with the 0x7f0e prefix shared by no other type here.
         */
        public static int AppTheme = 0x7f0e0007;

        private style() {}
    }

    public static final class xml {
        public static int device_admin_policies = 0x7f100000;
        public static int shortcuts = 0x7f100002;

        private xml() {}
    }
}
