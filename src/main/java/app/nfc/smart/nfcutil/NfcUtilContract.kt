/*
 * Contract for activating or deactivating a tag, each returning a Completable.
 */
package app.nfc.smart.nfcutil

import android.nfc.Tag
import io.reactivex.Completable

interface NfcUtilContract {
    fun activate(tag: Tag): Completable
    fun deactivate(tag: Tag): Completable
}
