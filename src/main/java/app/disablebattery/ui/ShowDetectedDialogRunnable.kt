package app.disablebattery.ui

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.am.feature.sbe.presentation.disablebattery.view.DisableBatteryActivity
import com.landalia.mobile.ontrack3.R

/**
 * Runnable posted to the illustration view that positions and shows the battery detected dialog.
 */
class ShowDetectedDialogRunnable(private val activity: DisableBatteryActivity) : Runnable {
    companion object CoverageLoader {

        // Coverage probes of this class.
        private val probes by lazy<BooleanArray> {
            org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
                8206447232082713747L,
                "com/am/feature/sbe/presentation/disablebattery/view/DisableBatteryActivity\$handleBatteryLockSuccess\$1",
                8
            )
        }
    }

    init {
        probes[7] = true
    }

    @Suppress("MagicNumber")
    override fun run() {
        @Suppress("MagicNumber")
        //position the dialog from the illustration height and the action bar size.
        //if the action bar size cannot be resolved, the size_164 dimension is used instead.
        val lockImageView = activity.findViewById<AppCompatImageView>(R.id.illustration_disable_battery)
        // Base offset is the image height minus size_250. For example, a 600 px image and a 250 px
        // dimension give 350. The image height is read when this runs, so this is posted to the
        // view rather than run at once.
        val baseYPos =
            lockImageView.height - activity.resources.getDimension(R.dimen.size_250).toInt()
        probes[0] = true
        val actionBarSizeTypedValue = TypedValue()
        probes[1] = true
        // If actionBarSize resolves, its pixel size is added to the base offset. Otherwise the
        // base offset is not used and size_164 alone becomes the position.
        val yPos =
            if (activity.theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    actionBarSizeTypedValue,
                    true
                )
            ) {
                probes[2] = true
                // The resolved attribute is a packed dimension, converted to pixels with the
                // current display metrics.
                val actionBarYPos = baseYPos + TypedValue.complexToDimensionPixelSize(
                    actionBarSizeTypedValue.data,
                    activity.resources.displayMetrics
                )
                probes[3] = true
                actionBarYPos
            } else {
                val defaultYPos = activity.resources.getDimension(R.dimen.size_164).toInt()
                probes[4] = true
                defaultYPos
            }
        probes[5] = true
        activity.showBatteryDetectedDialog(yPos)
        probes[6] = true
    }
}
