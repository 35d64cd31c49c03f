/*
 * Returns the requested number of random bytes from a new SecureRandom on each call.
 */
package app.store.key

import java.security.SecureRandom

class KeyGenerator: KeySource {
    override fun generateKey(length: Int) = ByteArray(length).run {
        SecureRandom().nextBytes(this)
        this
    }
}
