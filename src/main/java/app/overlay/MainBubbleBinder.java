/*
 * Bubble state that runs the parent HiddenBubbleState layout, then shows the main bubble on a
 * green background and sets its state to 1 when active or 8 otherwise. With showBadge, the edit
 * badge becomes a rounded slate shape holding a bold gold exclamation mark; otherwise the badge is
 * removed from the layout.
 */
package app.overlay;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class MainBubbleBinder extends BubbleStateFactory.HiddenBubbleState {

    public final boolean active;
    public final boolean showBadge;

    public MainBubbleBinder(boolean active, boolean showBadge) {
        super();
        this.active = active;
        this.showBadge = showBadge;
    }

    @Override
    public void onBubbleLayout(BubbleLayout layout) {
        // The parent runs first, so the visibility and background set below replace any it
        // applied.
        super.onBubbleLayout(layout);

        MainBubbleView bubbleView = layout.getMainBubbleView();
        bubbleView.setVisibility(View.VISIBLE);
        Utils.setBackgroundSafely(bubbleView, this.createBackground(ThemeValues.colorGreen));

        TextView editBadge = layout.getEditWtBadge();
        if (active) {
            bubbleView.setMainBubbleState(1);
        } else {
            bubbleView.setMainBubbleState(8);
        }

        if (showBadge) {
            editBadge.setVisibility(View.VISIBLE);
            editBadge.setTextColor(Color.parseColor(ThemeValues.colorGold));
            editBadge.setTypeface(null, Typeface.BOLD);
            editBadge.setText("!");

            GradientDrawable gd = new GradientDrawable();
            // A radius this large rounds the badge into a circle or pill for any badge up to 200
            // px tall.
            gd.setCornerRadius(100);
            gd.setColor(Color.parseColor(ThemeValues.colorSlate));
            editBadge.setBackground(gd);
        } else {
            // GONE rather than INVISIBLE, so the badge takes no space.
            editBadge.setVisibility(View.GONE);
        }
    }
}
