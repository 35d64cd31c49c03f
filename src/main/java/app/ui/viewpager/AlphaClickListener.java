/*
 * A shared, stateless click listener that sets the clicked view back to full opacity, alpha 1.0.
 */
package app.ui.viewpager;

import android.view.View;

public final class AlphaClickListener implements View.OnClickListener {

    public static final AlphaClickListener INSTANCE = new AlphaClickListener();

    @Override
    public final void onClick(View view) {
        view.setAlpha(1.0F);
    }
}
