package app.resource

/**
 * Decodes a resource as text: an enumeration type gives the name of its value (from the
 * ResourceManager's enumeration table), any other type the UTF-8 text of its bytes.
 */
class StringResourceValue : TypedResource<String>() {

    override fun decodeValue(): String {
        val resourceType = owner.definition.resourceType
        return if (resourceType.isEnumerationType()) getEnumName(resourceType) else raw.asString()
    }

    override fun toString(): String = value
}
