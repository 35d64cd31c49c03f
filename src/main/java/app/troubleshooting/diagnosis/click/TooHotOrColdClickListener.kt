/*
 * Click handler on the diagnosis screen that passes the activity and TOO_HOT_OR_COLD to the static
 * proceedWithDiagnosis of BatteryTroubleshootingDiagnosisActivity; the clicked view is ignored.
 */
package app.troubleshooting.diagnosis.click

import android.view.View
import troubleshooting.datamodel.BatteryErrorState
import com.am.feature.troubleshooting.presentation.diagnosis.view.BatteryTroubleshootingDiagnosisActivity

class TooHotOrColdClickListener(
        private val activity: BatteryTroubleshootingDiagnosisActivity
): View.OnClickListener {

    override fun onClick(view: View?) {
        BatteryTroubleshootingDiagnosisActivity.proceedWithDiagnosis(activity, BatteryErrorState.TOO_HOT_OR_COLD)
    }
}
