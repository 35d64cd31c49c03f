/*
 * Implements DescriptionViewModel as a fixed lookup from each BatteryErrorState to its drawable
 * and string resources. The when is used as an expression and has no else branch, so the compiler
 * requires a branch for every BatteryErrorState value; adding a new value means adding a branch
 * here. Each call builds a new BatteryTroubleshootingDetails, and no state is kept between calls.
 */
package app.troubleshooting.description.viewmodel

import troubleshooting.datamodel.BatteryErrorState
import app.troubleshooting.description.datamodel.BatteryTroubleshootingDetails
import com.landalia.mobile.ontrack3.R

class DescriptionViewModelImpl : DescriptionViewModel {

    /**
     * The result depends only on errorState: LOW_CHARGE, for example, always yields the
     * low_battery image with the low battery title and description strings.
     */
    override fun getDetails(errorState: BatteryErrorState): BatteryTroubleshootingDetails =
            when (errorState) {
                // TroubleshootingFlowController also opens SOH_CRITICAL for the
                // DISABLED_UNSERVICEABLE_AGED, SERVICEABLE_INCOMPATIBLE_ASSET and UNKNOWN battery
                // statuses, so this one entry serves all three.
                BatteryErrorState.SOH_CRITICAL ->
                    BatteryTroubleshootingDetails(
                            imageResourceId = R.drawable.health_critical,
                            nameResourceId = R.string.troubleshooting_battery_health_critical_title,
                            descriptionResourceId = R.string.troubleshooting_battery_health_critical_description
                    )
                // PHYSICAL_DAMAGE, FULLY_DISCHARGED_OR_DAMAGED, LOW_CHARGE and TOO_HOT_OR_COLD are
                // the states that the diagnosis click listeners pass to proceedWithDiagnosis.
                BatteryErrorState.PHYSICAL_DAMAGE ->
                    BatteryTroubleshootingDetails(
                            imageResourceId = R.drawable.physical_damage,
                            nameResourceId = R.string.troubleshooting_diagnosis_option_physical_damage,
                            descriptionResourceId = R.string.troubleshooting_physical_damage_description
                    )
                BatteryErrorState.FULLY_DISCHARGED_OR_DAMAGED ->
                    BatteryTroubleshootingDetails(
                            imageResourceId = R.drawable.fully_discharged,
                            nameResourceId = R.string.troubleshooting_fully_discharged_title,
                            descriptionResourceId = R.string.troubleshooting_fully_discharged_description
                    )
                BatteryErrorState.LOW_CHARGE ->
                    BatteryTroubleshootingDetails(
                            imageResourceId = R.drawable.low_battery,
                            nameResourceId = R.string.troubleshooting_low_battery_title,
                            descriptionResourceId = R.string.troubleshooting_low_battery_description
                    )
                BatteryErrorState.TOO_HOT_OR_COLD ->
                    BatteryTroubleshootingDetails(
                            imageResourceId = R.drawable.too_hot_cold,
                            nameResourceId = R.string.troubleshooting_battery_too_hot_or_cold_title,
                            descriptionResourceId = R.string.troubleshooting_battery_too_hot_or_cold_description
                    )
                // DISABLE_REQUIRED passes no nameResourceId, so the title keeps its default of 0.
                // The five states above all set a title, so any reader of the name has to handle
                // 0.
                BatteryErrorState.DISABLE_REQUIRED ->
                    BatteryTroubleshootingDetails(
                            imageResourceId = R.drawable.battery_disable_required,
                            descriptionResourceId = R.string.troubleshooting_disable_required_description
                    )
                // Like DISABLE_REQUIRED, DISPOSAL_REQUIRED sets only an image and a description
                // and leaves nameResourceId at 0.
                BatteryErrorState.DISPOSAL_REQUIRED ->
                    BatteryTroubleshootingDetails(
                            imageResourceId = R.drawable.battery_disposal_required,
                            descriptionResourceId = R.string.troubleshooting_disposal_required_description
                    )
            }
}
