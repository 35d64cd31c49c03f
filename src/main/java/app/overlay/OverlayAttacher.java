/*
 * A Runnable that draws a highlight over the current activity's window. It removes the overlay
 * kept in owner.view from its parent, then builds a full-screen RelativeLayout whose background is
 * a HighlightDrawable in the theme's error color around bounds. It stores that layout in
 * owner.view and adds it to the decor view. It does nothing when there is no current activity or
 * the window has no decor view yet, since peekDecorView does not create one.
 */
package app.overlay;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class OverlayAttacher implements Runnable {

    public final PowerModeController owner;
    public final RectF bounds;
    

    public OverlayAttacher(PowerModeController owner, RectF bounds) {
        this.owner = owner;
        this.bounds = bounds;
    }

    @Override
    public void run() {
        try {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (null != activity) {
                View v = activity.getWindow().peekDecorView();
                if (null != v) {
                    ViewGroup decorView = (ViewGroup) v;
                    //if view exists, remove it from parent first
                    if (null != this.owner.view) {
                        if (null != this.owner.view.getParent()) {
                            ((ViewGroup) this.owner.view.getParent()).removeView(this.owner.view);
                            // owner.view is only cleared here when it had a parent; it is
                            // reassigned below in either case.
                            this.owner.view = null;
                        }
                    }
                    int color = Color.parseColor(ThemeValues.colorError);
                    RelativeLayout layout = null;
                    if (bounds != null) {
                        Activity current = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                        layout = new RelativeLayout(current);
                        // MATCH_PARENT in both directions makes the overlay cover the whole decor
                        // view.
                        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        Utils.setBackgroundSafely(layout, new HighlightDrawable(color, 10, bounds));
                    }
                    owner.view = layout;

                    decorView.addView(owner.view);
                }
            }
        } catch (Exception ex) {
            // Exceptions, including a color string that Color.parseColor rejects, are logged and
            // no overlay is added.
            Logger.log(6, ex.toString());
        }
    }
}
