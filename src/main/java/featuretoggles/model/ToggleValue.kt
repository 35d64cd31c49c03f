/*
 * Pairs an on/off state with a separate visibility flag, compared by value.
 */
package featuretoggles.model

data class ToggleValue(
    val isOn: Boolean,
    val visibility: Boolean
)
