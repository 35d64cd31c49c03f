package app.resource

import resource.enums.ActivationState

/**
 * An on/off setting (e.g. demo mode) read from its code.
 */
class ActivationValue : TypedResource<ActivationState>() {

    override fun decodeValue(): ActivationState = ActivationState.fromValue(decimal.toInt())

    override fun toString(): String = value.toString()
}
