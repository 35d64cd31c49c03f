package app.resource

import resource.enums.Revision

/** Decodes an advertisement version number to its Revision; an unknown number gives NOT_DEFINED. */
class RevisionValue : TypedResource<Revision>() {

    override fun decodeValue(): Revision = Revision.fromValue(decimal.toInt())

    override fun toString(): String = value.toString()
}
