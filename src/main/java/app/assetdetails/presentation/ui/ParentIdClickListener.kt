/*
 * On click, reports the asset's parentId through onItemExpanded. Without a callback the click is
 * ignored.
 */
package app.assetdetails.presentation.ui

import android.view.View

class ParentIdClickListener (
    val holder: ParentIdCallbackHolder
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (holder.callback != null)
            holder.callback.onItemExpanded(holder.assetDetailsModel.parentId)
    }
}
