/*
 * Passes every error from the services stream on to the activity's handleError.
 */
package app.asset.service.adapter

import com.gartevo.assetmanagement.services.presentation.view.AssetServicesListActivity
import io.reactivex.functions.Consumer

class ServicesErrorConsumer(
    private val activity: AssetServicesListActivity
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        activity.handleError(throwable)
    }
}
