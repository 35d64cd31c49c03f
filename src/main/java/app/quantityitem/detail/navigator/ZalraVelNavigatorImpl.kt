package app.quantityitem.detail.navigator

import android.app.Activity
import android.content.Intent
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity
import navigator.addqty.quantityitem.ZalraVelNavigatorContract

class ZalraVelNavigatorImpl : ZalraVelNavigatorContract {
    override fun openZalraVel(activity: Activity, zalraVelId: Int) {
        val intent = Intent(activity, ZalraVelActivity::class.java)
        // The receiving screen has to read the id under this same key; it is passed as an Int
        // extra.
        intent.putExtra("quantity_item_detail_id_key", zalraVelId)
        activity.startActivity(intent)
    }
}
