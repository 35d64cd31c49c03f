/*
 * Handles a tap on the destination selector by opening either the location picker or the storage
 * asset picker, depending on which radio button is checked at tap time.
 */
package app.transfer.detail.listener

import android.view.View
import android.widget.RadioButton
import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import com.landalia.mobile.ontrack3.R
import navigator.NavigatorProvider
import transfer.datamodel.TransferAssetDataModel

class LocationSelectorClickListener(val activity: TransferDetailActivity ) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (activity.findViewById<RadioButton>(R.id.locationRadioButton).isChecked){
            NavigatorProvider.locationNavigator.openLocationByName(activity, activity.locationRequestCode, activity.getString(R.string.transfer_to_location_selection_page_title))
        } else{
            // Otherwise opens the asset picker with request code 1401 and the asset count. Only
            // the ids of TransferAssetDataModel items are passed, because filterIsInstance drops
            // other item types.
            NavigatorProvider.storageAssetNavigator.openAssets(activity, 1401,activity.assetCount, activity.transferItems.filterIsInstance<TransferAssetDataModel>().map { it.assetId })
        }
    }
}
