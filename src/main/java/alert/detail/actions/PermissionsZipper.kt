/*
 * Zip combiner that pairs the manage services toggle and the snooze/dismiss toggle, in that
 * argument order, into one ServiceAlertPermission; the shared instance holds no state.
 */
package alert.detail.actions

import alert.model.ServiceAlertPermission
import featuretoggles.model.FeatureToggle
import io.reactivex.functions.BiFunction

class PermissionsZipper : BiFunction<FeatureToggle, FeatureToggle, ServiceAlertPermission> {
    override fun apply(manageServices: FeatureToggle, snoozeDismiss: FeatureToggle): ServiceAlertPermission {
        return ServiceAlertPermission(manageServices, snoozeDismiss)
    }

    companion object {
        val instance = PermissionsZipper()
    }
}
