/*
 * Reads or creates the key once, in the constructor, and every later encrypt and decrypt call uses
 * that same key. Decrypt only accepts the layout that encrypt writes: a 16-byte IV, then the
 * cipher text, all as Base64 with no line wrapping.
 */
package app.overlay;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the strings the SDK keeps on the device (secure values, stored event files) with an
 * AES key made once per installation and kept in the app's private preferences. The text is
 * Base64 of the random IV followed by the AES/CBC cipher text.
 */
public class StringCipher {

    public final SecretKey key;
    public final SecureRandom random = new SecureRandom();

    public StringCipher(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("io.abbi.abbisdk.cipher", Context.MODE_PRIVATE);
        String stored = prefs.getString("key", null);
        SecretKey k;
        // A stored key is reused so that values encrypted on an earlier run still decrypt; a newly
        // generated key would leave them unreadable.
        if (stored != null) {
            k = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        } else {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                k = generator.generateKey();
            } catch (Exception e) {
                // A generator failure is rethrown unchecked, so the constructor fails instead of
                // leaving key unset.
                throw new IllegalStateException(e);
            }
            prefs.edit().putString("key", Base64.encodeToString(k.getEncoded(), Base64.NO_WRAP)).apply();
        }
        key = k;
    }

    public String encrypt(String text) throws Exception {
        if (text == null) return null;
        // Each call draws a new 16-byte IV, the AES block size, so the same text encrypts
        // differently every time.
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // A 5-byte UTF-8 text pads to one 16-byte block, so out holds 16 + 16 = 32 bytes, which
        // Base64 turns into 44 characters.
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String text) throws Exception {
        if (text == null) return null;
        byte[] all = Base64.decode(text, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The first 16 decoded bytes are the IV and the rest is the cipher text; input that
        // decodes to fewer than 16 bytes throws to the caller.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }
}
