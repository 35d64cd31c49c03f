/*
 * Holds one tag's identifiers, two integer readings, timestamp text and status.
 */
package service.tagging.datamodel

data class TagInfo(
    val bleTagId: String,
    val deviceId: String,
    val ffe: Int,
    val vfe: Int,
    val timeStamp: String,
    val status: String
)
