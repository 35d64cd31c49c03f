package app.addqty.quantityitem.navigator

import android.content.Intent
import com.am.feature.addqty.quantityitem.presentation.view.BelriTraActivity
import navigator.addqty.quantityitem.AddEditQtyItemNavigatorContract
import androidx.fragment.app.FragmentActivity

class AddEditQtyItemNavigator : AddEditQtyItemNavigatorContract {

    override fun openEditQty(activity: FragmentActivity, requestCode: Int) {
        val intent = Intent(activity, BelriTraActivity::class.java)
        // The result comes back to the caller under requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    override fun close(activity: FragmentActivity) {
        val intent = Intent(activity, BelriTraActivity::class.java)
        // CLEAR_TOP removes the activities above an existing BelriTraActivity and returns
        // to it rather than starting a second copy.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        )
        activity.startActivity(intent)
    }
}
