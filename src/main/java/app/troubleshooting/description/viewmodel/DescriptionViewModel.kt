/*
 * Contract that maps a BatteryErrorState to the image and text resources that describe it.
 */
package app.troubleshooting.description.viewmodel

import troubleshooting.datamodel.BatteryErrorState
import app.troubleshooting.description.datamodel.BatteryTroubleshootingDetails

interface DescriptionViewModel {
    fun getDetails(errorState: BatteryErrorState): BatteryTroubleshootingDetails
}
