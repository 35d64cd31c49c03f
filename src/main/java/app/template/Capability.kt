package app.template

/**
 * A groupList containing 0 or -1 makes the capability apply to every device.
 */
data class Capability(
    val groupList: List<Int>,
    val data: List<HridData>,
    // named "class" in the template; the property is named className
    val className: String,
    val type: CapabilityType,
    val name: String
) {

    override fun toString(): String {
        return "Capability(groupList=$groupList, data=$data, class=$className, type=$type, name=$name)"
    }
}
