/*
 * Supplies key bytes of a requested length to its callers.
 */
package app.store.key

interface KeySource {
    fun generateKey(length: Int): ByteArray
}
