package assetlist.view

import android.view.View
import com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.AssetChildListActivity
import navigator.NavigatorProvider

/**
 * The child list's stored-quantity-items link: opens the quantity items kept in the parent asset.
 */
class AppContextProvider(private val activity: AssetChildListActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        NavigatorProvider.quantityAssetListNavigator.selectAsset(activity, activity.parentAssetId, activity.parentAsset?.name)
    }
}
