package com.galmemex.mobile;

import kotlin.enums.EnumEntries;

public enum DialResult {
    SUCCESS,
    PERMISSION_DENIED,
    NO_CONTACT,
    DISABLED,
    FAILED;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries ENTRIES = r1.e_2.l(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
