/*
 * Error that LocalToggleFallbackMapper emits in place of any failed lookup.
 */
package featuretoggle.data

class FeatureToggleNotSupportedException(override val message: String): Exception(message)
