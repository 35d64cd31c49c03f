package com.mirezo.connect.ble.advertising.decoder

import com.mirezo.connect.ble.advertising.parseResources
import h.i.a.e.b.parser.ResourceManager
import com.mirezo.connect.ble.advertising.readLengthAndAppend
import com.mirezo.connect.ble.advertising.readResource
import com.mirezo.connect.ble.advertising.sumResourceSizes
import app.resource.BaseResource
import app.resource.GroupResource
import app.resource.PeripheralResource
import app.resource.ResourceArray
import app.resource.ResourceStatus
import app.resource.ResourceValue
import h.i.a.e.a.b.model.HridProvider
import h.i.a.e.a.b.model.Resource
import java.math.BigInteger

/**
 * Reads back-to-back blocks: a tag of tagLength bytes, then an optional length of lengthWidth
 * bytes, then the payload. A lengthWidth of 0 means the decoded resource implies the length.
 */
class MultiResourceParser(
    override val id: Int,
    override val size: Int,
    val tagLength: Int = 1,
    val lengthWidth: Int = 0
) : Parser {

    override fun parse(bytes: ByteArray): List<BaseResource<out HridProvider, out ResourceStatus>> {
        val resources = mutableListOf<BaseResource<out HridProvider, out ResourceStatus>>()
        var readPtr = 0

        fun parseTag(tagBytes: ByteArray): Int = BigInteger(tagBytes.reversedArray()).toInt()

        try {
            while (readPtr < bytes.size) {
                // A tag that runs past the end throws IndexOutOfBoundsException, which is caught
                // below and ends parsing.
                val tag = parseTag(bytes.copyOfRange(readPtr, readPtr + tagLength))

                var length = 0

                // Composite parsing is tried first. The tag is looked up as a single resource only
                // when parseResources returns null. The payload always runs to the end of the
                // input, and the block length only decides where the next tag starts.
                val parsedResource = parseResources(
                    tag,
                    bytes.copyOfRange(readPtr + tagLength + lengthWidth, bytes.size)
                )
                if (parsedResource != null) {
                    // Specialized logic
                    resources.add(parsedResource)
                    // An explicit length field is read as an unsigned big-endian number. With
                    // lengthWidth 1, byte 0x05 gives 5 and 0xFF gives 255.
                    length = if (lengthWidth == 0) {
                        // We didn't fill us the length data, it's implied.
                        sumResourceSizes(parsedResource.resources)
                    } else {
                        // It's not implied and we have to extract it.
                        BigInteger(
                            1,
                            bytes.copyOfRange(
                                readPtr + tagLength,
                                readPtr + tagLength + lengthWidth
                            )
                        ).toInt()
                    }
                } else {
                    // Simple resource
                    val payload = bytes.copyOfRange(readPtr + tagLength + lengthWidth, bytes.size)
                    val resourceDef = ResourceManager.instance.findResource(tag)
                    val resource = if (resourceDef != null) readResource(payload, 0, resourceDef) else null
                    if (resource != null) {
                        resources.add(resource)

                        // The implied length is the size of the definition's value type.
                        length = if (lengthWidth == 0) {
                            // We didn't fill us the length data, it's implied.
                            (resource.definition as Resource).valueType.size
                        } else {
                            // It's not implied and we have to extract it.
                            BigInteger(
                                1,
                                bytes.copyOfRange(
                                    readPtr + tagLength,
                                    readPtr + tagLength + lengthWidth
                                )
                            ).toInt()
                        }
                    }

                    // Tags with no definition, or whose payload could not be read, are left to
                    // readLengthAndAppend, which also receives the result list.
                    if (resource == null) {
                        length = readLengthAndAppend(
                            resources, lengthWidth, tag, bytes, readPtr, tagLength
                        )
                    }
                }
                // A zero length, or one that would not move the read pointer forward, stops the
                // loop, so nothing after such a block is read.
                if (length == 0 || tagLength + lengthWidth + length <= 0) {
                    break
                }
                // For example, tagLength 1, lengthWidth 1 and length 4 put the next tag 6 bytes
                // further on.
                readPtr += tagLength + lengthWidth + length
            }
        } catch (e: IndexOutOfBoundsException) {
            // A truncated block ends parsing; keep what was read so far.
        } catch (e: IllegalArgumentException) {
            // A malformed block ends parsing; keep what was read so far.
        }
        // On empty input the loop never runs and the list is empty.
        return resources
    }

    /**
     * Expands groups, arrays and peripheral resources one level into plain values. Any other type
     * is dropped.
     */
    fun flatten(rr: List<BaseResource<out HridProvider, out ResourceStatus>>): List<ResourceValue> {
        val flattenedList = mutableListOf<ResourceValue>()
        rr.forEach {
            when (it) {
                is ResourceValue -> flattenedList.add(it)
                is GroupResource -> flattenedList.addAll(it.resources)
                is ResourceArray -> flattenedList.addAll(it.getResources())
                is PeripheralResource -> flattenedList.addAll(it.getResources())
                else -> {
                }
            }
        }
        return flattenedList
    }
}
