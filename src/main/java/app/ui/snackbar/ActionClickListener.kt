/*
 * Wraps a caller's click listener for a snackbar action so that the snackbar is dismissed once the
 * caller's listener has run. Each step marks a slot in a per-class coverage probe array that all
 * instances share.
 */
package app.ui.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class ActionClickListener(
    @JvmField val snackbar: Snackbar,
    title: Int,
    @JvmField val listener: View.OnClickListener
) : View.OnClickListener  {

    /**
     * Runs the wrapped listener first and then calls dismiss(). If the listener throws, dismiss()
     * is never reached and the snackbar stays shown.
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
                result = Offline.getProbes(-5236052723997748448, "com/am/ui/design/snackbar/SnackBarView\$show\$\$inlined\$apply\$lambda\$1", 3)
                probes = result
            }
            return result!!
        }
    }

}
