/*
 * Builds the pages of a view pager for one asset, choosing how many pages there are and which
 * fragment is first from the layout type. Every layout has a details page at position 0. TOOL and
 * TOOL_ASSET also get a second page, made by the menu navigator from fields of the asset model.
 * The adapter keeps the model, transfer history and activity for its whole lifetime and creates
 * fragments only when the pager asks for them.
 */
package h.a.a.a.d.d.a.layout

import android.content.Context
import androidx.fragment.app.Fragment
import app.model.asset.AssetDetails
import asset.details.transfer.ParcelableAssetTransferHistoryItemList
import asset.details.ui.AssetDetailsFragment
import asset.details.ui.ToolAssetDetailsFragment
import asset.details.ui.ToolDetailsFragment
import app.soltenex.LandaliaToolParcelable as ToolParcelable
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import navigator.NavigatorProvider
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class AssetDetailsPagerAdapter(
    fragmentManager: FragmentManager,
    private val layoutType: AssetDetailsLayoutType,
    private val context: Context,
    private val assetDetailsModel: AssetDetails,
    private val transferHistory: ParcelableAssetTransferHistoryItemList?,
    private val activity : AssetDetailsActivity
) : FragmentStatePagerAdapter(
    fragmentManager,
    // only the current fragment is resumed
    1
) {

    override fun getCount(): Int {
        // ASSET gives 1 page, and TOOL or TOOL_ASSET give 2, so getItem is asked for position 1
        // only for those two types.
        return if (layoutType == AssetDetailsLayoutType.ASSET) 1 else 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Every position other than 0 gets the features title.
        return if (position == 0) context.getString(R.string.details_tab_title)
        else context.getString(R.string.features_tab_title)
    }


    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                // This when covers every enum constant, so adding a layout type won't compile
                // until it gets a branch here. Only ASSET and TOOL_ASSET pass the transfer
                // history, which may be null.
                when (layoutType) {
                    AssetDetailsLayoutType.ASSET -> AssetDetailsFragment.newInstance(
                        assetDetailsModel,
                        transferHistory
                    )

                    AssetDetailsLayoutType.TOOL_ASSET -> ToolAssetDetailsFragment.newInstance(
                        assetDetailsModel,
                        transferHistory
                    )

                    AssetDetailsLayoutType.TOOL -> ToolDetailsFragment.newInstance(assetDetailsModel)
                }

            }
            else -> {
                // The second page is built from the asset model's category, location and header
                // fields, which are read each time the pager requests this page.
                NavigatorProvider.menuNavigator.createToolFragment(
                    ToolParcelable(
                        assetDetailsModel.category.serialNo,
                        assetDetailsModel.category.materialNumber,
                        assetDetailsModel.location.assetName,
                        assetDetailsModel.header.manufacturer.manufacturerName,
                        assetDetailsModel.header.model,
                    ),
                    activity
                )
            }
        }
    }

    override fun getItemPosition(obj: Any): Int {
        // pages are always recreated when the data set changes
        return -2
    }


}
