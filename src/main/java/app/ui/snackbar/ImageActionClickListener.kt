/*
 * Forwards a snackbar action click to the caller's listener and then dismisses the owning
 * snackbar. It follows the same order as ActionClickListener but keeps its own three-slot coverage
 * probe array. The leftIcon and actionText arguments are not stored.
 */
package app.ui.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class ImageActionClickListener(
    @JvmField val snackbar: Snackbar,
    leftIcon: Int,
    actionText: Int,
    @JvmField val listener: View.OnClickListener
) : View.OnClickListener  {

    /**
     * The listener is called before dismiss(). If it throws, the snackbar stays shown and probe
     * slots 1 and 2 remain unset.
     */
    override fun onClick(view: View?) {
        val probes = coverageProbes()
        listener.onClick(view)
        probes[1] = true

        snackbar.dismiss()
        probes[2] = true
    }

    init {
        coverageProbes()[0] = true
    }

    companion object {
        @JvmField
        @Transient
        var probes:BooleanArray? = null

        // Fetches this class's coverage probe array, creating it on first use.
        @JvmStatic
        fun coverageProbes(): BooleanArray {
            var result = probes
            if (result == null) {
                result = Offline.getProbes(2820062009138735948, "com/am/ui/design/snackbar/SnackBarView\$showWithImageCustomStyleWithListener\$\$inlined\$apply\$lambda\$1", 3)
                probes = result
            }
            return result!!
        }
    }

}
