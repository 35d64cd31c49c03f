/*
 * Declares the injection entry points for two activities: the disable-battery screen and its
 * failure screen.
 */
package app.sbe.di.contract;

import com.am.feature.sbe.presentation.disablebattery.view.DisableBatteryActivity;
import com.am.feature.sbe.presentation.talsatia.view.DisableBatteryFailureActivity;

/**
 * Component of the disable-battery screen.
 */
public interface DisableBatteryComponent {
    void inject(DisableBatteryActivity activity);

    void inject(DisableBatteryFailureActivity activity);
}
