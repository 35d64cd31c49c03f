/*
 * Holds two mutable service-alert toggles, both EXCLUDE unless set.
 */
package alert.model

import featuretoggles.model.FeatureToggle

data class ServiceAlertPermission(
    var manageServicesPermission: FeatureToggle = FeatureToggle.EXCLUDE,
    var snoozeDismissPermission: FeatureToggle = FeatureToggle.EXCLUDE
)
