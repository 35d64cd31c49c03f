/*
 * Two-byte status values; NfcUtil compares SuccessStatus, in hex form, against bare two-byte tag
 * replies.
 */
package app.nfc.smart.nfcutil.datamodel

object NfcConstant {
    val ErrorStatus = byteArrayOf(239.toByte(), 255.toByte())
    val SuccessStatus = byteArrayOf(144.toByte(), 0)
    val NotActiveStatus = byteArrayOf(16, 0)
    val AlreadyActiveStatus = byteArrayOf(255.toByte(), 0)
    val EmptyResponse = byteArrayOf(0, 0)
    val InvalidLengthStatus = byteArrayOf(0, 255.toByte())
}
