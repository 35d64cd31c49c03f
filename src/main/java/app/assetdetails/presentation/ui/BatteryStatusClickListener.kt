/*
 * Forwards any click to the holder's battery callback and does nothing when there is none.
 */
package app.assetdetails.presentation.ui

import android.view.View

class BatteryStatusClickListener (
    val holder: BatteryStatusHolder
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        holder.callback?.onBatteryAction()
    }
}
