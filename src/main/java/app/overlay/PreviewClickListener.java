package app.overlay;

import android.view.View;

/**
 * Click handler for the preview entry: closes the owner's menu, then asks the power-mode listener
 * for preview campaigns.
 */
public class PreviewClickListener implements View.OnClickListener {
    public final PowerModeMenu owner;

    @Override public void onClick(View v) {
        owner.dismiss(true);
        PowerModeMenu.PowerModeListener listener = owner.listener;
        if (listener != null) {
            // Every non-null listener is cast to PowerModeMenuController, so any other listener type throws
            // ClassCastException here.
            PowerModeMenuController menu = (PowerModeMenuController) listener;
            menu.sendPmAction("preview");
            menu.loadCampaigns(1);
        }
    }

    public PreviewClickListener(PowerModeMenu owner) { this.owner = owner; }
}
