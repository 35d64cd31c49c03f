/*
 * Encrypts and decrypts byte arrays with one key per installation. Both encrypt and decrypt get
 * that key through secretKey, which reads it from preferences or, on the first call, creates and
 * saves it. decrypt takes the IV from the first ivLength bytes of the decoded string and treats
 * the rest as ciphertext plus tag, so it accepts only what encrypt produced.
 */
package app.store.crypto

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM with a 256-bit key made once per installation and kept in the app's private
 * preferences. encrypt returns Base64 of a random 12-byte IV followed by the ciphertext.
 */
class CipherImpl(private val context: Context) : Cipher {

    private val transformation = "AES/GCM/NoPadding"
    private val ivLength = 12
    /**
     * Tag length in bits; doFinal in decrypt throws when the data was changed or was encrypted
     * under another key.
     */
    private val tagLength = 128

    override fun encrypt(bytes: ByteArray): String {
        val iv = ByteArray(ivLength).also { SecureRandom().nextBytes(it) }
        val cipher = javax.crypto.Cipher.getInstance(transformation)
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKey(), GCMParameterSpec(tagLength, iv))
        return Base64.encodeToString(iv + cipher.doFinal(bytes), Base64.NO_WRAP)
    }

    override fun decrypt(value: String): ByteArray {
        val data = Base64.decode(value, Base64.NO_WRAP)
        val cipher = javax.crypto.Cipher.getInstance(transformation)
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(tagLength, data, 0, ivLength))
        return cipher.doFinal(data, ivLength, data.size - ivLength)
    }

    private fun secretKey(): SecretKey {
        val prefs = context.getSharedPreferences("secure_store_cipher", Context.MODE_PRIVATE)
        val stored = prefs.getString("key", null)
        if (stored != null) return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        // commit writes before it returns, so later calls find this same key.
        prefs.edit().putString("key", Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
        return key
    }
}
