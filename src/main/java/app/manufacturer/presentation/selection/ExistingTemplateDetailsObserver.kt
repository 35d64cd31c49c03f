/*
 * Handles the result of a single template-details lookup for a chosen manufacturer. On success it
 * opens the template screen for a result. On failure it either shows the error or finishes the
 * selection screen with the manufacturer as its result.
 */
package app.manufacturer.presentation.selection

import android.content.Intent
import app.assetmetadata.mapping.ManufacturerMappersKt.toManufacturerParcelableItem
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import app.extensions.isAppInternalException
import app.manufacturer.repository.model.Manufacturer
import com.am.feature.assetmetadata.manufacturer.presentation.view.ManufacturerSelectionActivity
import com.am.feature.assetmetadata.template.presentation.view.TemplateAvailableActivity
import io.reactivex.observers.DisposableSingleObserver

class ExistingTemplateDetailsObserver(private val activity: ManufacturerSelectionActivity, private val manufacturer: Manufacturer)
    : DisposableSingleObserver<ExistingTemplateDetailsParcelableItem>() {
    override fun onSuccess(existingTemplateDetailsParcelableItem: ExistingTemplateDetailsParcelableItem) {
        val intent = Intent(activity, TemplateAvailableActivity::class.java)

        intent.putExtra("template_data_result", existingTemplateDetailsParcelableItem)
        // request code of the template details screen
        activity.startActivityForResult(intent, 2)
    }

    override fun onError(error: Throwable) {
        // Only app-internal errors are shown to the user; any other failure still finishes the
        // screen, with the manufacturer converted to its parcelable form as the result.
        if (error.isAppInternalException()) activity.handleError(error)
        else activity.putResultAndFinish(toManufacturerParcelableItem(manufacturer))
    }
}
