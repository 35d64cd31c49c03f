/*
 * Holds two feature-toggle permissions, both defaulting to FeatureToggle.EXCLUDE when omitted.
 */
package alert.model

import featuretoggles.model.FeatureToggle

data class TransferAlertPermission(
    val performTransferPermission: FeatureToggle = FeatureToggle.EXCLUDE,
    val snoozeDismissPermission: FeatureToggle = FeatureToggle.EXCLUDE
)
