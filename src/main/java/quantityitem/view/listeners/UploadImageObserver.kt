/*
 * Drives the section's views through an image upload. onSubscribe switches to the uploading state,
 * onSuccess stores the uploaded details and shows the image, and onError hands the failure to the
 * section.
 */
package quantityitem.view.listeners

import com.am.feature.addqty.quantityitem.presentation.view.QuantityItemDetailsSection
import android.view.View
import app.addqty.datamodel.UploadedDocumentDetailModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class UploadImageObserver(
    private val section: QuantityItemDetailsSection
) : SingleObserver<UploadedDocumentDetailModel> {
    override fun onSuccess(uploadedDocumentDetailModel: UploadedDocumentDetailModel) {
        section.activity.removeSubscription(section.disposable)
        section.activity.addQuantityItemDetailModel.quantityItemDetailsModel
            .setUploadedDocumentDetails(uploadedDocumentDetailModel)
        section.showUploadedImage()
    }

    override fun onSubscribe(d: Disposable) {
        // RxJava calls onSubscribe before any result, so the disposable is saved on the section
        // and registered with the activity before onSuccess removes that same one.
        section.disposable = d
        section.activity.addSubscription(section.disposable)
        section.addImageLayout.visibility = View.GONE
        section.uploadedImageLayout.visibility = View.GONE
        section.uploadImageErrorMsgTextView.visibility = View.GONE
        section.imageLayout.visibility = View.VISIBLE
        section.uploadingImageTextView.visibility = View.VISIBLE
        section.uploadImageProgressBar.visibility = View.VISIBLE
        section.cancelUploadBtn.visibility = View.VISIBLE
    }

    override fun onError(e: Throwable) {
        section.onUploadError(e)
    }
}
