package assetgroup.presentation.observers

import com.am.feature.assetmetadata.assetgroup.presentation.view.NewAssetGroupActivity
import io.reactivex.functions.Consumer

/**
 * Passes errors of the mandatory field relay to the activity
 */
internal class MandatoryFieldErrorConsumer(private val activity: NewAssetGroupActivity) :
    Consumer<Any> {
    override fun accept(mandatoryFieldError: Any) {
        // The relay must emit only Throwables; anything else fails this cast.
        val error = mandatoryFieldError as Throwable
        activity.handleError(error)
    }
}
