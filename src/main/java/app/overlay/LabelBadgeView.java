/*
 * RelativeLayout badge made of a 12-pixel-high divider strip and a centered white label on a
 * rounded background. Both start in the danger color; setHighlighted switches both to gray and
 * back, and setText changes only the label text.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LabelBadgeView extends RelativeLayout {
    public TextView label;
    public View divider;
    public GradientDrawable background;

    public LabelBadgeView(Context context) {
        super(context);
        // Height 12 is in pixels, not dp. A plain View given WRAP_CONTENT takes the full width the
        // parent offers.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, 12);
        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor(ThemeValues.colorDanger));
        divider.setLayoutParams(params);

        background = new GradientDrawable();
        background.setCornerRadius(8f);
        background.setColor(Color.parseColor(ThemeValues.colorDanger));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which turns the rule on.
        layoutParams.addRule(CENTER_IN_PARENT, -1);
        label = new TextView(context);
        label.setLayoutParams(layoutParams);

        // The drawable is kept in a field so setHighlighted can recolor it in place.
        Utils.setBackgroundSafely(label, background);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        // Text size 12 is in sp; the padding below is in pixels.
        label.setTextSize(12);
        label.setPadding(25, 0, 25, 0);
        // The label is neither clickable nor focusable, so it does not consume touches or take
        // focus.
        label.setClickable(false);
        label.setFocusableInTouchMode(false);
        label.setFocusable(false);

        // Order matters: the label, added last, draws over the divider.
        addView(divider);
        addView(label);
    }

    public void setHighlighted(boolean highlight) {
        if (!highlight)  {
            divider.setBackgroundColor(Color.parseColor(ThemeValues.colorDanger));
            background.setColor(Color.parseColor(ThemeValues.colorDanger));
        } else {
            divider.setBackgroundColor(Color.GRAY);
            background.setColor(Color.GRAY);
        }
    }

    public void setText(String text){
        label.setText(text);
    }
}
