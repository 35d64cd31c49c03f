/*
 * Holds one nullable byte array; generated equals compares it by reference, not by contents.
 */
package app.upload.body

data class UploadImageByteArray(
    val byteArray: ByteArray?
)
