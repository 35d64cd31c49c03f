/*
 * Declares a source that loads the help instruction texts for an NFC tag action, delivered as a
 * Single.
 */
package app.tags.help.viewmodel

import android.content.Context
import app.navigator.tags.NfcTagAction
import io.reactivex.Single

interface TagHelpSource {
    fun loadHelpTexts(context: Context, action: NfcTagAction): Single<List<String>>
}
