/*
 * Handles the result of looking up a user's existing template for a chosen model. A found template
 * is opened directly. On failure, an empty templateId returns just the model name. Otherwise a
 * second lookup for a provided template runs, and its result goes to
 * ExistingProvidedTemplateCallback.
 */
package app.search.modelselection

import android.text.TextUtils
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import com.am.feature.assetmetadata.model.presentation.view.ModelSelectionActivity
import io.reactivex.observers.DisposableSingleObserver

class ExistingUserTemplateCallback(val activity: ModelSelectionActivity, val templateId: String, val modelName: String) : DisposableSingleObserver<Any>() {
    override fun onSuccess(value: Any) {
        val existingUserTemplate = value as ExistingTemplateDetailsParcelableItem
        ModelSelectionActivity.openTemplate(activity, existingUserTemplate)
    }

    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(templateId)) {
            ModelSelectionActivity.returnModelName(activity, modelName)
        } else {
            // The progress bar was just dismissed, so it is shown again for the second request.
            activity.showProgressBar()
            // Results are observed on the Android main thread because the callback touches views
            // and starts activities. Note that modelName is passed as the callback's rangeId.
            activity.assetModelViewModel.getProvidedTemplateByRangeId(templateId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ExistingProvidedTemplateCallback(activity, modelName))
        }
    }

}
