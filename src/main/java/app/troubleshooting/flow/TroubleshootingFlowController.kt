/*
 * Chooses the first troubleshooting screen for a battery from the status in its warranty exchange
 * info. Statuses that map to a fixed error state go through openDescription, which starts the
 * description screen with both the DTO and that state. SERVICEABLE starts the diagnosis screen
 * with the DTO alone, and the diagnosis click listeners supply the state there. The extra keys are
 * plain strings, so they must match the names the receiving activities look up.
 */
package app.troubleshooting.flow

import android.app.Activity
import android.content.Intent
import troubleshooting.datamodel.BatteryErrorState
import troubleshooting.datamodel.TroubleshootingDTO
import warrantyexchange.datamodel.BatteryStatus
import com.am.feature.troubleshooting.presentation.description.view.BatteryTroubleshootingDescriptionActivity
import com.am.feature.troubleshooting.presentation.diagnosis.view.BatteryTroubleshootingDiagnosisActivity

class TroubleshootingFlowController {

    fun navigate(activity: Activity, troubleshootingDTO: TroubleshootingDTO) {
        // The ?. operator makes a null warrantyExchangeStatusInfo yield a null status, which
        // matches no branch and ends in else, so nothing opens.
        when (troubleshootingDTO.warrantyExchangeStatusInfo?.status) {
            BatteryStatus.DISABLED_UNSERVICEABLE_AGED -> openDescription(
                    activity,
                    BatteryErrorState.SOH_CRITICAL,
                    troubleshootingDTO
            )
            BatteryStatus.DISABLED_UNSERVICEABLE_EXCEPTIONS -> openDescription(
                    activity,
                    BatteryErrorState.DISABLE_REQUIRED,
                    troubleshootingDTO
            )
            BatteryStatus.DISPOSAL -> openDescription(
                    activity,
                    BatteryErrorState.DISPOSAL_REQUIRED,
                    troubleshootingDTO
            )
            // SERVICEABLE_INCOMPATIBLE_ASSET and UNKNOWN share SOH_CRITICAL with
            // DISABLED_UNSERVICEABLE_AGED, so all three show the same critical health description.
            BatteryStatus.SERVICEABLE_INCOMPATIBLE_ASSET -> openDescription(
                    activity,
                    BatteryErrorState.SOH_CRITICAL,
                    troubleshootingDTO
            )
            BatteryStatus.UNKNOWN -> openDescription(
                    activity,
                    BatteryErrorState.SOH_CRITICAL,
                    troubleshootingDTO
            )
            // Only SERVICEABLE leads to diagnosis, and no batteryErrorState extra is attached on
            // this path.
            BatteryStatus.SERVICEABLE -> {
                Intent(activity, BatteryTroubleshootingDiagnosisActivity::class.java).apply {
                    // The extras are set inside apply before also hands the finished Intent to
                    // startActivity, so the new screen sees them at launch.
                    putExtra("troubleshootingDTO", troubleshootingDTO)
                }.also(activity::startActivity)
            }
            // No status or any other status: nothing to open
            else -> Unit
        }
    }

    /**
     * Starts the description screen with the DTO and the error state to show; for example, the
     * DISPOSAL status arrives there as DISPOSAL_REQUIRED.
     */
    fun openDescription(
            activity: Activity,
            errorState: BatteryErrorState,
            troubleshootingDTO: TroubleshootingDTO
    ) {
        Intent(activity, BatteryTroubleshootingDescriptionActivity::class.java).apply {
            putExtra("troubleshootingDTO", troubleshootingDTO)
            putExtra("batteryErrorState", errorState)
        }.also(activity::startActivity)
    }

    companion object
}
