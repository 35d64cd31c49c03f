/*
 * Default NdefFactory, which returns Android's Ndef for the tag, or null.
 */
package h.i.nfc.device

import android.nfc.Tag
import android.nfc.tech.Ndef

class DefaultNdefFactory : NdefFactory {

    override fun getNdef(tag: Tag): Ndef? {
        return Ndef.get(tag)
    }
}
