package app.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The view a TooltipPopup shows: the tooltip's content on its bubble background. marker is the
 * tooltip that owns it (the builder's callbacks).
 */
public class TooltipContainer extends FrameLayout {

    public Marker3 marker;

    public TooltipContainer(Context context, Marker3 marker) {
        super(context);
        this.marker = marker;
    }

    /** Takes the container off the screen after the delay. */
    public void scheduleDismiss(long delayMs) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(TooltipContainer.this);
                }
            }
        }, delayMs);
    }
}
