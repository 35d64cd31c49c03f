/*
 * Round white bubble with a centered icon. The constructor builds the circle drawable and the
 * padded image view. setState then picks an icon path for the given state, applies the circle
 * background and loads the image through ImageCache.
 */
package app.overlay;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class BubbleIconView extends RelativeLayout {
    public GradientDrawable background;
    public ImageView icon;
    public int state;

    public BubbleIconView(Context context, int size, int padding) {
        super(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The padding argument, converted from dp to pixels, becomes equal left and right margins.
        layoutParams.leftMargin = Utils.dpToPixels(padding);
        layoutParams.rightMargin = Utils.dpToPixels(padding);
        this.setLayoutParams(layoutParams);
        size = Utils.dpToPixels(size);
        this.background = new GradientDrawable();
        // Shape 1 is an oval; with equal width and height it draws a circle.
        this.background.setShape(1);
        this.background.setSize(size, size);
        this.background.setColor(-1);
        this.icon = new ImageView(context);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(size, size);
        // Rule 13 centers the image in this layout.
        imageParams.addRule(13);
        this.icon.setCropToPadding(true);
        this.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The padding variable is reused for a fixed 10 dp inset around the icon, so the caller's
        // value only sets the outer margins.
        padding = Utils.dpToPixels(10);
        this.icon.setPadding(padding, padding, padding, padding);
        this.icon.setLayoutParams(imageParams);
        this.icon.setElevation(12.0F);
        this.addView(this.icon);
    }

    public void setState(int state) {
        this.state = state;
        String imagePath = null;
        // Only states 2 and 3 map to images. Any other state leaves imagePath null, so the
        // background is still applied but the load is skipped and an error is logged.
        switch(state) {
            case 2:
                imagePath = ImagePaths.navigatePath;
                break;
            case 3:
                imagePath = ImagePaths.capturePath;
        }

        // The circle is set as the icon view's background, not as this layout's.
        Utils.setBackgroundSafely(this.icon, this.background);
        if (imagePath != null) {
            ImageCache.getInstance().displayImage(imagePath, this.icon);
        } else {
            Logger.log(6, "Failed to load secondary bubble image");
        }

    }

    public int getState() {
        return this.state;
    }
}
