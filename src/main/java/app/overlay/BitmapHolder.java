/*
 * Holds one mutable 100x100 ARGB_8888 bitmap, created when the holder is constructed.
 */
package app.overlay;

import android.graphics.Bitmap;

public class BitmapHolder {
    public Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
}
