package app.troubleshooting.description.click

import android.view.View
import com.am.feature.troubleshooting.presentation.description.view.BatteryTroubleshootingDescriptionActivity
import core.service.ServiceModule
import core.service.ui.navigation.ServiceRequestParcelable
import app.navigator.hol.ServiceRequestType

/**
 * Handles the request-service button on the description screen.
 */
class DescriptionRequestServiceClickListener(
        private val activity: BatteryTroubleshootingDescriptionActivity
): View.OnClickListener {

    override fun onClick(view: View?) {
        with(activity) {
            // A service request starts only in offline mode. Otherwise the click just resets the
            // exception handler.
            if(isOfflineMode()) {
                ServiceModule.navigator
                        .startServiceRequest(activity,
                                ServiceRequestParcelable(
                                        identifier = listOf("${ troubleshootingDTO.materialNo }-${ troubleshootingDTO.serialNo }"),
                                        serviceRequestType = ServiceRequestType.REPAIR_TOOL
                                )
                        )
            } else {
                resetExceptionHandler()
            }
        }
    }

}
