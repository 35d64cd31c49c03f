/*
 * Click handler for a button on BatteryTroubleshootingDescriptionActivity. It reads the activity's
 * isOfflineMode flag and either opens the hol navigator for the shown tool or calls the activity's
 * resetExceptionHandler.
 */
package app.troubleshooting.description.click

import android.view.View
import com.am.feature.troubleshooting.presentation.description.view.BatteryTroubleshootingDescriptionActivity
import navigator.NavigatorProvider
import app.navigator.hol.HolDataParcelable
import app.navigator.hol.ServiceRequestType

class DescriptionRequestServiceClickListener(
        private val activity: BatteryTroubleshootingDescriptionActivity
): View.OnClickListener {

    override fun onClick(view: View?) {
        with(activity) {
            // When offline, it passes one tool id made of materialNo and serialNo joined by a
            // hyphen (materialNo A1 and serialNo 42 give "A1-42"), with no redirectUri and launch
            // type REPAIR_TOOL.
            if(isOfflineMode) {
                NavigatorProvider.holNavigator
                        .openHol(activity,
                                HolDataParcelable(
                                        toolIds = listOf("${ troubleshootingDTO.materialNo }-${ troubleshootingDTO.serialNo }"),
                                        redirectUri = null,
                                        launchType = ServiceRequestType.REPAIR_TOOL
                                )
                        )
            } else {
                resetExceptionHandler()
            }
        }
    }

}
