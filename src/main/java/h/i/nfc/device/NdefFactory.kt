/*
 * Source of a tag's Ndef handle, returning null when there is none.
 */
package h.i.nfc.device

import android.nfc.Tag
import android.nfc.tech.Ndef

interface NdefFactory {
    fun getNdef(tag: Tag): Ndef?
}
