/*
 * A click asks the list activity to load its assets again through loadLandaliaAssets.
 */
package app.quabenia.listeners

import android.view.View
import com.am.feature.quabenia.presentation.view.QuabeNiaListActivity

class AssetListSecondClickListener(val activity: QuabeNiaListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.loadLandaliaAssets()
    }
}
