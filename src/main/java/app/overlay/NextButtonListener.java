package app.overlay;

import android.view.View;

public class NextButtonListener implements View.OnClickListener {
    public final PowerModeMenu menu;

    public NextButtonListener(PowerModeMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        // The menu is hidden before loading. The listener must be a PowerModeMenuController, or the cast
        // throws.
        menu.dismiss(true);
        PowerModeMenu.PowerModeListener listener = menu.listener;
        if (listener != null) {
            ((PowerModeMenuController) listener).loadElementsAndScreens();
        }
    }
}
