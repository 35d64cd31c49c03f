package app.overlay;

import android.view.View;

/**
 * Turns simulation on. When listener4 is set, it sends a "simulate" action and loads campaigns
 * with argument 2. listener4 must then be a PowerModeMenu2, or the cast throws.
 */
public class SimulateClickListener implements View.OnClickListener {
    public final PowerModeMenu presenter;

    public SimulateClickListener(PowerModeMenu presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.setSimulating(true);
        if (presenter.listener4 != null) {
            ((PowerModeMenu2) presenter.listener4).sendPmAction("simulate");
            ((PowerModeMenu2) presenter.listener4).loadCampaigns(2);
        }
    }
}
