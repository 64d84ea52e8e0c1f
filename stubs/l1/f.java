// Stand-in for Fresco's BitmapPool: hands out a fresh bitmap of at least the size asked.
package l1;

import android.graphics.Bitmap;
import C0.e_2;

public class f implements e_2 {
    @Override
    public Object get(int size) {
        return Bitmap.createBitmap(1, (int) Math.ceil(size / 4.0), Bitmap.Config.ARGB_8888);
    }
}
