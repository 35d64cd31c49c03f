package assetlist.view

import app.asset.listener.CheckedCallback
import com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.AssetChildListActivity

/**
 * The parent row's check box on the child list: checking it selects the parent (which stands for
 * all of its children), unchecking it clears the selection.
 */
class ExpressionUtils(private val activity: AssetChildListActivity) : CheckedCallback {

    override fun onChecked(checked: Boolean, position: Int) {
        if (checked) activity.selectParentAsset() else activity.clearSelection()
    }
}
