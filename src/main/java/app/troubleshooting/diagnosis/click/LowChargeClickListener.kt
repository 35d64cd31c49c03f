/*
 * Click handler on the diagnosis screen that passes the activity and LOW_CHARGE to the static
 * proceedWithDiagnosis of BatteryTroubleshootingDiagnosisActivity; the clicked view is ignored.
 */
package app.troubleshooting.diagnosis.click

import android.view.View
import troubleshooting.datamodel.BatteryErrorState
import com.am.feature.troubleshooting.presentation.diagnosis.view.BatteryTroubleshootingDiagnosisActivity

class LowChargeClickListener(
        private val activity: BatteryTroubleshootingDiagnosisActivity
): View.OnClickListener {

    override fun onClick(view: View?) {
        BatteryTroubleshootingDiagnosisActivity.proceedWithDiagnosis(activity, BatteryErrorState.LOW_CHARGE)
    }
}
