package app.overlay;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Tints the background of a view according to whether it has focus.
 */
public class FocusHighlighter implements View.OnFocusChangeListener {

    //region Override Event Listener Methods
    /**
     * When a view gains or loses focus.
     * @param view The view that gained/lost focus.
     * @param hasFocus Boolean indicated whether view has focus or not.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Tint the background with the focused or unfocused color.
        Drawable background = view.getBackground();
        // mutate() keeps the tint from spreading to views sharing this drawable's state. The view
        // must have a background, and both theme values must be parseable color strings.
        background.mutate().setColorFilter(Color.parseColor(hasFocus ? ThemeValues.colorPrimary : ThemeValues.colorBorderLight), PorterDuff.Mode.SRC_ATOP);
    }
    //endregion
}
