/*
 * Receives model names chosen by the user and routes each one. With no manufacturer or when
 * online, the name is returned directly. In offline mode with a manufacturer, the name is used to
 * search that manufacturer's models instead. When the stream completes, the activity is finished.
 */
package app.search.modelselection

import com.am.feature.assetmetadata.model.presentation.view.ModelSelectionActivity
import io.reactivex.observers.DisposableObserver

class SelectedModelSubscriber(val activity: ModelSelectionActivity) : DisposableObserver<Any>() {
    override fun onNext(value: Any) {
        // Each emitted value must be a String, or the cast throws.
        val selectedModel = value as String
        if (activity.manufacturer == null) {
            ModelSelectionActivity.returnModelName(activity, selectedModel)
        } else if (activity.isOfflineMode) {
            val manufacturerId = activity.manufacturer!!.id
            activity.searchModels(manufacturerId, selectedModel)
        } else {
            ModelSelectionActivity.returnModelName(activity, selectedModel)
        }
    }

    override fun onComplete() {
        activity.finish()
    }

    override fun onError(e: Throwable) {}

}
