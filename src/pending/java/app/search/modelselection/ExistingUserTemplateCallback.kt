package app.search.modelselection

import android.text.TextUtils
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import com.am.feature.assetmetadata.model.presentation.view.ModelSelectionActivity
import z.b.d0.c

class ExistingUserTemplateCallback(val activity: ModelSelectionActivity, val templateId: String, val modelName: String) : c<Any>() {
    override fun b(value: Any) {
        val existingUserTemplate = value as ExistingTemplateDetailsParcelableItem
        ModelSelectionActivity.openTemplate(activity, existingUserTemplate)
    }

    /**
     * With no templateId the model name is returned at once; otherwise the range template is
     * tried, which also returns modelName on failure.
     */
    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        if (TextUtils.isEmpty(templateId)) {
            ModelSelectionActivity.returnModelName(activity, modelName)
        } else {
            // Shown again because it was dismissed above.
            activity.showProgressBar()
            activity.assetModelViewModel.fetchTemplateByRangeId(templateId).k(z.b.y.a.a.a()).a(ExistingProvidedTemplateCallback(activity, modelName))
        }
    }

}
