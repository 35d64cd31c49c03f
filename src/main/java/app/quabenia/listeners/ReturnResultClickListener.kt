package app.quabenia.listeners

import android.app.Activity
import android.content.Intent
import android.view.View

import app.asset.datamodel.AssetDetailItem

import com.am.feature.quabenia.presentation.view.QuabeNiaDetailActivity

/**
 * Return with result.
 * */
class ReturnResultClickListener(
        private val activity: QuabeNiaDetailActivity,
        private val tool: AssetDetailItem

) : View.OnClickListener {

    /**
     * setResult must come before finish() for the caller to receive the item, and the caller must
     * read it under the "landalia_asset_data" key.
     */
    override fun onClick(v: View?) {
        Intent().apply {
            putExtra("landalia_asset_data", tool)
            activity.setResult(Activity.RESULT_OK, this)
        }
        activity.finish()
    }

}
