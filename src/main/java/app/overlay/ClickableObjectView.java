/*
 * An invisible tap target, 136 by 96 dp with alpha 0, that forwards clicks to the tap listener;
 * the object it holds is kept for callers and is not passed along.
 */
package app.overlay;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class ClickableObjectView extends RelativeLayout implements View.OnClickListener {
    public NamedItem currentObject;

    public StepOverlayView.OnTapListener listener;

    public ClickableObjectView(Context context, StepOverlayView.OnTapListener onTapListener) {
        super(context);
        this.listener = onTapListener;
        setLayoutParams(new RelativeLayout.LayoutParams(Utils.dpToPixels(136), Utils.dpToPixels(96)));
        setOnClickListener(this);
        setAlpha(0.0f);
    }

    public NamedItem getCurrentObject() {
        return this.currentObject;
    }

    @Override
    public void onClick(View view) {
        StepOverlayView.OnTapListener onTapListener = this.listener;
        if (onTapListener != null) {
            // The listener always receives null, so a listener that needs the tapped object has to
            // read getCurrentObject from this view.
            onTapListener.onTap(null);
        }
    }

    public void setCurrentObject(NamedItem object) {
        this.currentObject = object;
    }
}
