/*
 * Builds a horizontal overlay row of five children, created once in the constructor: a secondary
 * bubble, precise-capture controls, the main bubble, an edit badge and a navigate icon. The row is
 * centered at the top of its RelativeLayout parent, just below the status bar. Every child starts
 * hidden, so other code picks which ones to show through the getters.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.landalia.mobile.ontrack3.R;

public class BubbleLayout extends LinearLayout {

    public MainBubbleView mainBubble;
    public BubbleIconView navigateBubble;
    public TextView editBadge;
    public PreciseCaptureControls preciseCaptureButtons;
    public BubbleView secondaryBubble;
    public BubbleListener listener;

    public BubbleLayout(Context context, BubbleListener listener) {
        super(context);
        // This must be assigned before setMainLayout runs, because PreciseCaptureControls is built
        // with this listener; in the other order it would receive null.
        this.listener = listener;
        setMainLayout(context);
    }

    public MainBubbleView getMainBubbleView() {
        return mainBubble;
    }

    public TextView getEditWtBadge() {
        return editBadge;
    }

    public BubbleIconView getNavigateBubbleView() {
        return navigateBubble;
    }

    public PreciseCaptureControls getPreciseCaptureButtonsLayout() {
        return preciseCaptureButtons;
    }

    public BubbleView getSecondaryBubbleView() {
        return secondaryBubble;
    }

    private void setMainLayout(Context context) {

        //create bubbles
        mainBubble = new MainBubbleView(context, 80, 45, 10);
        // The badge's ALIGN_RIGHT rule below refers to this id.
        mainBubble.setId(R.id.abbi_walk_me_bubble_view);

        preciseCaptureButtons = new PreciseCaptureControls(context, listener, 45, 10);

        secondaryBubble = new BubbleView(context, 45, 10);
        secondaryBubble.setId(R.id.abbi_walk_me_secondary_bubble_view);

        //create badge for edit walkthrough
        TextView editBadge = new TextView(context);
        int editBadgeSize = Utils.dpToPixels(25);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(editBadgeSize, editBadgeSize);
        params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.abbi_walk_me_bubble_view);
        // A negative left margin of 20dp on a 25dp-square badge pulls it back over the right edge
        // of the view added before it (the main bubble). It also sits 4dp down from the top.
        params.setMargins(-Utils.dpToPixels(20),
                Utils.dpToPixels(4),
                0, 0);
        editBadge.setText("!");
        editBadge.setGravity(Gravity.CENTER);
        editBadge.setTextSize(12);
        editBadge.setTextColor(Color.parseColor(ThemeValues.colorPink));
        editBadge.setTypeface(null, Typeface.BOLD);
        GradientDrawable shape = new GradientDrawable();
        // A radius of 100 is at least half of any likely badge side, so the square is drawn as a
        // circle. For example, a 75px side has a half-side of 37.5, so the radius clamps.
        shape.setCornerRadius(100);
        shape.setColor(Color.WHITE);
        editBadge.setBackground(shape);
        // Elevation 20 draws the badge above its siblings where it overlaps them.
        ViewCompat.setElevation(editBadge, 20);
        editBadge.setLayoutParams(params);
        // The local variable shadows the field, so the field is set only here.
        this.editBadge = editBadge;

        navigateBubble = new BubbleIconView(context, 45, 10);

        setClipToPadding(false);
        setClipChildren(false);
        setGravity(Gravity.CENTER_VERTICAL);
        // Forcing left-to-right keeps the child order, and the badge overlap, the same in
        // right-to-left locales. If this fails, the error is logged and the default direction
        // stays.
        try {
            setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
        } catch (Throwable error) {
            Logger.log(Log.ERROR, error.getMessage());
        }
        setClipToOutline(false);
        RelativeLayout.LayoutParams lpLayout = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lpLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // The top margin equals the status bar height, so the row is not drawn under the bar.
        lpLayout.topMargin = Utils.getStatusBarHeight(context);
        setLayoutParams(lpLayout);

        // Add order is the left-to-right order. The badge comes right after the main bubble so its
        // negative margin overlaps that bubble.
        addView(secondaryBubble);
        addView(preciseCaptureButtons);
        addView(mainBubble);
        addView(editBadge);
        addView(navigateBubble);
        mainBubble.setVisibility(GONE);
        secondaryBubble.setVisibility(GONE);
        preciseCaptureButtons.setVisibility(GONE);
        editBadge.setVisibility(GONE);
        navigateBubble.setVisibility(GONE);
    }

    /**
     * It declares no methods; it is only the type handed to PreciseCaptureControls.
     */
    public interface BubbleListener {}
}
