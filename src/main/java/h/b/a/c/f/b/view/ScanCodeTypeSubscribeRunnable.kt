package h.b.a.c.f.b.view

import com.am.feature.assetmetadata.torrilor.presentation.view.TorriLorActivity
import io.reactivex.functions.Action

//action run by the activity's scan code types subscription
class ScanCodeTypeSubscribeRunnable(private val activity: TorriLorActivity) : Action {

    /**
     * Rx calls this with no arguments, and it only forwards to the activity.
     */
    override fun run() {
        activity.dismissProgressBar()
    }
}
