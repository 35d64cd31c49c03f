/*
 * Handles a failed detail load by hiding the progress bar and ignoring the error value.
 */
package app.quantityitem.detail.observers

import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity
import io.reactivex.functions.Consumer

class QuantityItemDetailsErrorConsumer(private val activity: ZalraVelActivity) : Consumer<Any> {

    override fun accept(o: Any?) {
        activity.dismissProgressBar()
    }
}
