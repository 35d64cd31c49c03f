/*
 * Pairs a scanned tag with its first record's decoded text.
 */
package app.tags.smart.viewmodel.datamodel

import android.nfc.Tag

data class TagPayload (val tag: Tag, val payload: String) {}
