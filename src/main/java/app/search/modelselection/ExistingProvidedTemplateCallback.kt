/*
 * Handles the result of looking up a provided template for a selected model in
 * ModelSelectionActivity. On success it hides the progress bar and opens TemplateAvailableActivity
 * with the template, so the answer returns through the activity's templateRequestCode result. On
 * failure it hides the progress bar and finishes the activity with the given rangeId.
 */
package app.search.modelselection

import android.content.Intent
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import com.am.feature.assetmetadata.model.presentation.view.ModelSelectionActivity
import com.am.feature.assetmetadata.template.presentation.view.TemplateAvailableActivity
import io.reactivex.observers.DisposableSingleObserver

class ExistingProvidedTemplateCallback(val activity: ModelSelectionActivity, val rangeId: String) : DisposableSingleObserver<Any>() {
    override fun onSuccess(value: Any) {
        // The cast throws if the emitted value is not an ExistingTemplateDetailsParcelableItem.
        val rangeTemplate = value as ExistingTemplateDetailsParcelableItem
        activity.dismissProgressBar()
        val existingTemplateDetailsIntent = Intent(activity, TemplateAvailableActivity::class.java)
        existingTemplateDetailsIntent.putExtra("template_data_result", rangeTemplate)
        // The template travels under the "template_data_result" extra.
        activity.startActivityForResult(existingTemplateDetailsIntent, activity.templateRequestCode)
    }

    /**
     * When the lookup fails, the selection still completes using rangeId alone.
     */
    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        activity.finishWithSelectedModel(rangeId)
    }
}
