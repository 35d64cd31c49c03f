/*
 * Opens HOL by starting its activity from the caller's activity, with the given data attached to
 * the intent.
 */
package app.hol.navigator

import android.app.Activity
import android.content.Intent
import app.navigator.hol.HolDataParcelable
import app.navigator.hol.HolNavigatorContract
import com.am.feature.hol.presentation.view.HOLActivity

/**
 * HOL Navigator with all functions to initiate or navigate from HOL.
 */
class HOLNavigator : HolNavigatorContract {
    override fun openHol(activity: Activity, holDataParcelable: HolDataParcelable) {
        val holIntent = Intent(activity, HOLActivity::class.java)
        // The data travels under this key, so the receiving side must read it with the same key.
        holIntent.putExtra("hol_data_parcelable", holDataParcelable)
        activity.startActivity(holIntent)
    }
}
