/*
 * Pairs an asset's details with an optional item-action callback, which ParentIdClickListener
 * reads.
 */
package app.assetdetails.presentation.ui

import android.app.Activity
import app.model.asset.AssetDetails

class ParentIdCallbackHolder (
    activity: Activity,
    @JvmField val assetDetailsModel: AssetDetails,
    val callback: AssetDetailsExpandableAdapter.ItemActionListener?
)
