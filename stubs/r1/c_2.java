// Stand-in for Fresco's BitmapUtil.
package r1;

import android.graphics.Bitmap;

public final class c_2 {
    /** Bytes a pixel takes in config. */
    public static int b(Bitmap.Config config) {
        return switch (config) {
            case ALPHA_8 -> 1;
            case RGB_565, ARGB_4444 -> 2;
            case RGBA_F16 -> 8;
            default -> 4;
        };
    }

    public static int c(int width, int height, Bitmap.Config config) {
        return width * height * b(config);
    }
}
