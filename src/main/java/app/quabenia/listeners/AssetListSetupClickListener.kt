/*
 * Tapping the setup view starts loading assets through the given list activity.
 */
package app.quabenia.listeners

import android.view.View
import com.am.feature.quabenia.presentation.view.QuabeNiaListActivity

class AssetListSetupClickListener(val activity: QuabeNiaListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.loadLandaliaAssets()
    }
}
