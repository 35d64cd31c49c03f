/*
 * Forwards a view click to the CtaButton's ctaListener, passing the button itself; clicks do
 * nothing while that listener is null.
 */
package app.overlay;

import android.view.View;

public class CtaButtonClickListener implements View.OnClickListener {

    public final CtaButton item;

    public CtaButtonClickListener(CtaButton b) {
        item = b;
    }

    @Override
    public void onClick(View view) {
        CtaProvider.CtaListener listener = item.ctaListener;
        if (listener != null) {
            listener.onCtaUpdated(item);
        }
    }
}
