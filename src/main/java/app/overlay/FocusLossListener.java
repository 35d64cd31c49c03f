/*
 * Dismisses an input-field ad view when it loses focus, but only if the tour step's current
 * element asks for that and editing isn't marked done.
 */
package app.overlay;

import android.view.View;

public class FocusLossListener implements View.OnFocusChangeListener {
    public final ClickableAdView host;

    public FocusLossListener(ClickableAdView adView) {
        host = adView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && host.isInputField) {
            TourStep content = host.adContent;
            if (content != null && content.getCurrentElement() != null && content.getCurrentElement().triggerOnFocusLost) {
                if (!host.editorDone) {
                    host.dismiss();
                }
            }
        }
    }
}
