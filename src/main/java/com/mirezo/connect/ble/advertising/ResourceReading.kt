@file:JvmName("ResourceReading")

package com.mirezo.connect.ble.advertising

import app.resource.BaseResource
import app.resource.GroupResource
import app.resource.ResourceStatus
import app.resource.ResourceValue
import h.i.a.e.a.b.model.HridProvider
import h.i.a.e.a.b.model.Resource
import h.i.a.e.b.parser.ResourceManager
import java.math.BigInteger

/**
 * Reads the block of [tag] as a resource group, when the HRID repository defines a group with that
 * HRID: the values of its nested HRIDs, read one after the other from the start of [bytes]. Returns
 * null when [tag] names no group; reading stops at the first nested HRID that has no definition or
 * no bytes left.
 */
fun parseResources(tag: Int, bytes: ByteArray): GroupResource? {
    val manager = ResourceManager.getInstance()
    val group = manager.resourceGroups.firstOrNull { it.hrid == tag } ?: return null
    val values = mutableListOf<ResourceValue>()
    var offset = 0
    for (hrid in group.nestedHrids) {
        val definition = manager.findResource(hrid) ?: break
        val value = readResource(bytes, offset, definition) ?: break
        values.add(value)
        offset += definition.valueType.size
    }
    return GroupResource(group, values)
}

/** The bytes the given values take: the sum of their value types' sizes. */
fun sumResourceSizes(resources: List<ResourceValue>): Int =
    resources.sumOf { (it.definition as Resource).valueType.size }

/**
 * The value of [definition] read at [offset] of [bytes] (as many bytes as its value type takes), or
 * null when fewer bytes are left.
 */
fun readResource(bytes: ByteArray, offset: Int, definition: Resource): ResourceValue? {
    val size = definition.valueType.size
    if (offset < 0 || offset + size > bytes.size) return null
    return ResourceValue(definition, bytes.copyOfRange(offset, offset + size))
}

/**
 * For a block whose tag has no definition: its length, read from the block's length field
 * (big-endian, [lengthWidth] bytes after the tag). Without a length field (lengthWidth 0) the length
 * is unknown and 0 is returned, which ends parsing. Nothing can be decoded without a definition, so
 * no value is added to [resources] for the block: it is skipped.
 */
fun readLengthAndAppend(
    resources: MutableList<BaseResource<out HridProvider, out ResourceStatus>>,
    lengthWidth: Int,
    tag: Int,
    bytes: ByteArray,
    readPtr: Int,
    tagLength: Int,
): Int {
    if (lengthWidth == 0) return 0
    return BigInteger(1, bytes.copyOfRange(readPtr + tagLength, readPtr + tagLength + lengthWidth)).toInt()
}
