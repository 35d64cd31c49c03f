/*
 * Opens the quantity item detail screen from the given activity, passing the detail id as an Int
 * intent extra.
 */
package app.quantityitem.detail.navigator

import android.app.Activity
import android.content.Intent
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity
import navigator.addqty.quantityitem.QuantityItemDetailsNavigatorContract

class QuantityItemDetailsNavigatorImpl : QuantityItemDetailsNavigatorContract {
    override fun openQuantityItemDetails(activity: Activity, quantityItemDetailsId: Int) {
        val intent = Intent(activity, ZalraVelActivity::class.java)
        // Whatever reads the id on the receiving screen must use this same key string.
        intent.putExtra("quantity_item_detail_id_key", quantityItemDetailsId)
        activity.startActivity(intent)
    }
}
