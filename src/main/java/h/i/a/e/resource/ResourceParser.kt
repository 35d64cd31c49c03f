/*
 * Turns byte payloads into ResourceValue objects using definitions held by ResourceManager.
 * parseResources finds a group by hrid and reads its nested resources in order with readResource,
 * moving an offset forward by each type's size. readResource copies either a fixed number of bytes
 * or a span prefixed by a base-128 length. readLengthAndAppend decodes a short or extended length
 * header and stores the bytes under a placeholder definition marked UNKNOWN_HRID.
 */
package h.i.a.e.resource

import h.i.a.e.a.b.model.ParentRef
import h.i.a.e.a.b.model.ParentType
import h.i.a.e.a.b.model.Properties
import h.i.a.e.a.b.model.Resource
import h.i.a.e.a.b.model.ResourceType
import h.i.a.e.a.b.model.Unit
import h.i.a.e.a.b.model.ValueType
import h.i.a.e.b.parser.ResourceManager
import app.resource.BaseResource
import app.resource.GroupResource
import app.resource.ResourceErrorCode
import app.resource.ResourceValue
import java.math.BigInteger
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * Reads the length header at offset + valueLengthSize, copies the bytes after it, and appends them
 * under a placeholder definition unless hrid and length are both zero. It returns the value length
 * without the header: 0x03 returns 3, and 0x21 0x05 reads one length byte and returns 5. A size of
 * zero reads nothing and leaves the length at zero.
 */
fun ArrayList<BaseResource<*, *>>.readLengthAndAppend(
    size: Int, hrid: Int, value: ByteArray, offset: Int, valueLengthSize: Int
): Int {
    var valueLength = 0
    var id = offset + valueLengthSize
    // The low 5 bits hold the length; with bit 0x20 set they give the byte count of a following length field
    val valueBytes = if (size == 0) ByteArray(0) else {
        var lengthByteLength = 1
        valueLength = value[id].toInt() and 0x1F
        val isMultiByteLength = (value[id].toInt() and 0x20) != 0
        if (isMultiByteLength) {
            val b = value.copyOfRange(
                fromIndex = id + lengthByteLength, toIndex = id + lengthByteLength + valueLength
            )
            val bi = BigInteger(b)
            lengthByteLength += valueLength
            valueLength = bi.toInt()
        }
        value.copyOfRange(
            fromIndex = id + lengthByteLength, toIndex = id + lengthByteLength + valueLength
        )
    }
    if (hrid != 0x00 || valueLength != 0x00) {
        val fakeDefinition = Resource(
            "UNKNOWN",
            hrid,
            ResourceType.UNKNOWN,
            "UNKNOWN",
            ParentRef(
                "UNKNOWN",
                ParentType.UNKNOWN
            ),
            Properties(
                "UNKNOWN",
                "UNKNOWN",
                0,
                Unit.UNKNOWN
            ),
            ValueType.NONE
        )
        val fake = ResourceValue(
            fakeDefinition, valueBytes, ResourceErrorCode.UNKNOWN_HRID
        )
        add(fake)
    }
    return valueLength
}

/**
 * Fixed-size types copy exactly valueType.size bytes from pointer; all other types first read a
 * length prefix and then copy that many bytes.
 */
@OptIn(ExperimentalUnsignedTypes::class)
fun readResource(value: ByteArray, pointer: Int, resource: Resource): ResourceValue {
    val byteBuffer: ByteBuffer = ByteBuffer.wrap(value, pointer, value.size - pointer)
    if (!resource.valueType.isSizeFixed) {
        // Variable-size values are prefixed with a base-128 length, low group first
        var shift = 0
        var size = 0
        while (byteBuffer.hasRemaining()) {
            val lengthByte: Int = byteBuffer.get().toUByte().toInt()
            // Each byte adds 7 bits, lowest group first: 0x96 0x01 gives 0x16 + (1 shl 7) = 150,
            // and the clear top bit of 0x01 ends the prefix.
            size = size.or((lengthByte and 0x7F).shl(7 * shift))
            shift++
            if (lengthByte.shr(7) == 0) {
                break
            }
        }
        // A negative size, or one longer than the bytes left, throws BufferUnderflowException
        // instead of returning a partial read.
        if (size < 0 || size > byteBuffer.remaining()) {
            throw BufferUnderflowException()
        }
        val tmp: ByteArray = ByteArray(size)
        byteBuffer.get(tmp, 0, size)
        return ResourceValue(resource, tmp)
    } else {
        val exactBytes = value.copyOfRange(
            fromIndex = pointer, toIndex = pointer + resource.valueType.size
        )
        return ResourceValue(resource, exactBytes)
    }
}

/**
 * Adds up the fixed valueType sizes of the values' definitions, casting each one to Resource, so a
 * definition of any other type throws ClassCastException.
 */
fun List<ResourceValue>.sumResourceSizes() = this.sumOf { resourceValue ->
    val resource = resourceValue.definition as Resource
    val size = resource.valueType.size
    size
}

/**
 * Returns null when no loaded group has this hrid. Otherwise it reads from offset 0 in listed
 * order and stops at the first hrid that is unknown, has a zero-size type, or would run past the
 * end; the values read before the stop are kept.
 */
fun parseResources(hrid: Int, value: ByteArray): GroupResource? {
    val group =
        ResourceManager.instance.resourceGroups.find { it -> it.hrid == hrid }
    group?.let {
        val hrids = it.nestedHrids
        val fix = arrayListOf<ResourceValue>()
        var offset = 0
        val maxOffset = value.size
        for (hrid in hrids) {
            var resource = ResourceManager.instance.findResource(hrid)
            // A definition whose type has size 0 is treated like a missing one and ends the loop
            // below.
            resource = resource?.valueType?.let { valueType ->
                if (valueType.size != 0) resource else null
            }
            val definition = resource ?: break
            val size = definition.valueType.size
            // With 6 bytes and sizes 2, 2 and 4, the third needs 4 + 4 = 8 bytes, which is more
            // than 6, so only two values are returned.
            if (maxOffset < offset + size) {
                break
            }
            fix.add(readResource(value, offset, definition))
            offset += size
        }
        return GroupResource(it, fix)
    }
    return null
}
