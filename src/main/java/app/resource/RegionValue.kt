package app.resource

import resource.enums.Region

/** Decodes a region code (one byte, 0 to 3) to its Region; an unknown code gives NOT_DEFINED. */
class RegionValue : TypedResource<Region>() {

    override fun decodeValue(): Region = Region.fromValue(decimal.toInt())

    override fun toString(): String = value.toString()
}
