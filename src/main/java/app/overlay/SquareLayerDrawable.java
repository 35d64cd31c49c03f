/*
 * Layer drawable that reports the given size as both its intrinsic width and height. Views sizing
 * from it therefore treat it as a square of that many pixels, whatever its layers' own sizes.
 */
package app.overlay;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class SquareLayerDrawable extends LayerDrawable {

    public final int size;

    public SquareLayerDrawable(Drawable[] layers, int size) {
        super(layers);
        this.size = size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
