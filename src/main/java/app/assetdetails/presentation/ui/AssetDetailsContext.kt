/*
 * Bundles an activity, an asset details model and an optional item-action callback.
 */
package app.assetdetails.presentation.ui

import android.app.Activity
import app.model.asset.AssetDetails

class AssetDetailsContext (
    val activity: Activity,
    val assetDetailsModel: AssetDetails,
    val callback: AssetDetailsExpandableAdapter.ItemActionListener?
)
