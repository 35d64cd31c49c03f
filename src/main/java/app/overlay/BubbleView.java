/*
 * Builds a round coloured bubble with a centred icon, sized and spaced in dp, and repaints it for
 * a state code through setState. The constructor creates the circular drawable and the icon view.
 * setState picks the colour, padding and image for the state, sets the drawable as the icon's
 * background and loads the image through the shared image cache.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class BubbleView
  extends RelativeLayout
{
  public GradientDrawable background;
  public ImageView iconView;
  public int state;
  
  public BubbleView(Context context, int size, int margin)
  {
    super(context);
    // These are LinearLayout params, so the side margins only take effect when the bubble's parent
    // is a LinearLayout.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.leftMargin = Utils.dpToPixels(margin);
    layoutParams.rightMargin = Utils.dpToPixels(margin);
    setLayoutParams(layoutParams);
    int sizePixels = Utils.dpToPixels(size);
    this.background = new GradientDrawable();
    // Shape 1 is GradientDrawable.OVAL, and equal width and height make it a circle of size dp.
    this.background.setShape(1);
    this.background.setSize(sizePixels, sizePixels);
    this.iconView = new ImageView(context);
    RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(sizePixels, sizePixels);
    // Rule 13 is RelativeLayout.CENTER_IN_PARENT.
    iconParams.addRule(13);
    this.iconView.setLayoutParams(iconParams);
    this.iconView.setElevation(12.0F);
    addView(this.iconView);
  }
  
  public int getState()
  {
    return this.state;
  }
  
  public void setState(int state)
  {
    // The state is stored even when no branch below recognises it.
    this.state = state;
    String imagePath = null;
    // State 2 gives a cancel icon on the error colour. States 3 and 4 both use the info icon with
    // 5 dp left and 7 dp other padding, on green or pink. Any other state leaves imagePath null,
    // so the background keeps its previous colour and a failure is logged.
    if (state != 2)
    {
      if (state != 3)
      {
        if (state == 4)
        {
          int padding = Utils.dpToPixels(7);
          this.iconView.setPadding(Utils.dpToPixels(5), padding, padding, padding);
          this.background.setColor(Color.parseColor(ThemeValues.colorPink));
          imagePath = ImagePaths.infoPath;
        }
      }
      else
      {
        int padding = Utils.dpToPixels(7);
        this.iconView.setPadding(Utils.dpToPixels(5), padding, padding, padding);
        this.background.setColor(Color.parseColor(ThemeValues.colorGreen));
        imagePath = ImagePaths.infoPath;
      }
    }
    else
    {
      this.background.setColor(Color.parseColor(ThemeValues.colorError));
      imagePath = ImagePaths.cancelWhitePath;
    }
    Utils.setBackgroundSafely(this.iconView, this.background);
    if (imagePath != null) {
      ImageCache.getInstance().displayImage(imagePath, this.iconView);
    } else {
      Logger.log(6, "Failed to load secondary bubble image");
    }
  }
}
