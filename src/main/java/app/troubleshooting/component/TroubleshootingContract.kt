/*
 * Declares injection targets for the battery troubleshooting diagnosis and description activities,
 * one overload per activity type.
 */
package app.troubleshooting.component

import com.am.feature.troubleshooting.presentation.description.view.BatteryTroubleshootingDescriptionActivity
import com.am.feature.troubleshooting.presentation.diagnosis.view.BatteryTroubleshootingDiagnosisActivity

interface TroubleshootingContract {
    fun inject(activity: BatteryTroubleshootingDiagnosisActivity)
    fun inject(activity: BatteryTroubleshootingDescriptionActivity)
}
