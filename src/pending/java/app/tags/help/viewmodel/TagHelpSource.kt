package app.tags.help.viewmodel

import android.content.Context
import app.navigator.tags.NfcTagAction
import z.b.t

interface TagHelpSource {
    /**
     * Returns the help page texts for one tag action.
     */
    fun loadHelpTexts(context: Context, action: NfcTagAction): t<List<String>>
}
