package app.sbe.di.contract;

import com.am.feature.sbe.presentation.disablebattery.view.DisableBatteryActivity;

/**
 * Component of the disable-battery screen.
 */
public interface DisableBatteryComponent {
    void inject(DisableBatteryActivity activity);
}
