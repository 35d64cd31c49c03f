package app.overlay;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

/**
 * Tints the underline of the power-mode dialogs' text fields: the primary colour while the field
 * has the focus, grey otherwise.
 */
public class EditTextFocusListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (view.getBackground() != null) {
            view.getBackground().mutate().setColorFilter(
                    Color.parseColor(hasFocus ? ThemeValues.colorPrimary : ThemeValues.colorMidGray),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }
}
