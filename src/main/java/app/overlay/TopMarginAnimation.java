/*
 * Animation that sets the host's refresh layout top margin to -30 dp on every frame, the same
 * value whatever interpolatedTime is. It does nothing while that layout is null.
 */
package app.overlay;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class TopMarginAnimation extends Animation {
    public final BaseCampaignView host;

    public TopMarginAnimation(final BaseCampaignView host) {
        super();
        this.host = host;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        if (host.refreshLayout != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) host.refreshLayout.getLayoutParams();
            params.topMargin = -Utils.dpToPixels(30);
            host.refreshLayout.setLayoutParams(params);
        }
    }
}
