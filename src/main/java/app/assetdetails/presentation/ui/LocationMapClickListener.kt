/*
 * Opens the asset map for the header's current asset on any click.
 */
package app.assetdetails.presentation.ui

import android.view.View

class LocationMapClickListener (
    val holder: AssetLocationHeader
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        holder.openMap()
    }
}
