/*
 * Error for a toggle whose rule file is missing or has no usable rule.
 */
package featuretoggle.persistence

class FeatureToggleNotAvailableLocallyException(override val message: String) : Exception(message)
