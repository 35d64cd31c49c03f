/*
 * Turns bytes into a storable string and back; decrypt reverses encrypt.
 */
package app.store.crypto

interface Cipher {
    fun encrypt(bytes: ByteArray): String
    fun decrypt(value: String): ByteArray
}
