package app.overlay;

import android.view.View;

/**
 * Turns simulation on. When listener4 is set, it sends a "simulate" action and loads campaigns
 * with argument 2. listener4 must then be a PowerModeMenuController, or the cast throws.
 */
public class SimulateClickListener implements View.OnClickListener {
    public final PowerModeMenu presenter;

    public SimulateClickListener(PowerModeMenu presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.dismiss(true);
        if (presenter.listener != null) {
            ((PowerModeMenuController) presenter.listener).sendPmAction("simulate");
            ((PowerModeMenuController) presenter.listener).loadCampaigns(2);
        }
    }
}
