package app.resource

import resource.enums.Modulation

/** Decodes a modulation code to its Modulation; an unknown code gives NOT_DEFINED. */
class ModulationValue : TypedResource<Modulation>() {

    override fun decodeValue(): Modulation = Modulation.fromValue(decimal.toInt())

    override fun toString(): String = value.toString()
}
