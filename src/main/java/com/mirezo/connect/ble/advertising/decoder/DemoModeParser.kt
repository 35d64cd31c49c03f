/*
 * Turns a two-byte demo-mode block into three resource values in fixed order: the first and second
 * input bytes each become a three-byte value led by that byte, followed by a demo-mode value.
 * Which registry definitions are used, and the demo value's bytes, depend on whether both input
 * bytes are 1.
 */
package com.mirezo.connect.ble.advertising.decoder

import h.i.a.e.b.parser.ResourceRegistry
import app.resource.ResourceValue
import h.i.a.e.a.b.model.Resource

class DemoModeParser(id: Int, size: Int) : Parser {
    override val id: Int = 25
    override val size: Int = 2
    override fun parse(bytes: ByteArray): List<ResourceValue> {
        // Any other length throws, so both indexes read below exist.
        if (bytes.size != 2) {
            throw IllegalArgumentException("Wrong size for demo mode parser!")
        }
        // Sign-extended here and narrowed back below, so the stored byte equals the input byte:
        // 0xFF becomes -1 and returns to 0xFF.
        val demoMode = bytes[0].toInt().toLong()
        val secondValue = bytes[1]
        val byteArray = ByteArray(3)
        byteArray[0] = demoMode.toByte()
        byteArray[1] = 0.toByte()
        byteArray[2] = 0.toByte()
        val secondByteArray = ByteArray(3)
        secondByteArray[0] = secondValue
        secondByteArray[1] = 0.toByte()
        secondByteArray[2] = 0.toByte()
        val serviceResourceIds: MutableList<String> = ArrayList()
        val results: MutableList<ResourceValue> = ArrayList()
        val byteArrayOne: ByteArray
        // Both values set to 1 means the tool reports counters in demo mode
        if (demoMode == 1L && secondValue.toInt() == 1) {
            serviceResourceIds.add("cleaning_counter_resource")
            serviceResourceIds.add("maintenance_counter_resource")
            serviceResourceIds.add("demo_mode_resource")
            byteArrayOne = ByteArray(3)
            byteArrayOne[0] = 1.toByte()
            byteArrayOne[1] = 0.toByte()
            byteArrayOne[2] = 1.toByte()
        } else {
            serviceResourceIds.add("cleaning_interval_resource")
            serviceResourceIds.add("maintenance_interval_resource")
            serviceResourceIds.add("demo_mode_resource")
            byteArrayOne = ByteArray(3)
            byteArrayOne[0] = 0.toByte()
            byteArrayOne[1] = 0.toByte()
            byteArrayOne[2] = 0.toByte()
        }
        // Keys are used in list order: input [1, 0] takes the else branch, giving
        // cleaning_interval_resource [1, 0, 0], maintenance_interval_resource [0, 0, 0] and
        // demo_mode_resource [0, 0, 0].
        var resource: Resource = ResourceRegistry.getDefinition(serviceResourceIds[0])
        results.add(ResourceValue(resource, byteArray))
        resource = ResourceRegistry.getDefinition(serviceResourceIds[1])
        results.add(ResourceValue(resource, secondByteArray))
        resource = ResourceRegistry.getDefinition(serviceResourceIds[2])
        results.add(ResourceValue(resource, byteArrayOne))
        return results
    }
}
