/*
 * Contract for an overlay: it reports its placement, accepts bounds and a visibility state, and
 * attaches into a container.
 */
package app.overlay;

import android.graphics.Rect;
import android.widget.RelativeLayout;

public interface OverlayHost {
    Placement getHost();

    void setBounds(Rect bounds);

    void setVisibilityState(int state);

    void attach(RelativeLayout container, AnimationConfig config);
}
