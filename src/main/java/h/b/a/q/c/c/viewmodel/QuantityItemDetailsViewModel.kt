/*
 * Gives the details screen quantity item details, download progress and two feature toggles by
 * delegating to the injected providers. startDownload records which view asked for each attachment
 * before queuing it. observeDownloadStatus maps each status event back to that view id and removes
 * the entry as it does so.
 */
package h.b.a.q.c.c.viewmodel

import document.download.DocumentDownloader
import document.download.datamodel.AttachmentDetails
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import app.quantityitem.domain.QuantityItemDetailsProvider
import quantityitem.datamodel.QuantityItemDetails
import h.b.a.q.c.c.viewmodel.datamodel.DownloadFileItem
import io.reactivex.Observable
import io.reactivex.Single

class QuantityItemDetailsViewModel(
    private val quantityItemDetailsInteractor: QuantityItemDetailsProvider,
    private val featureToggleInteractor: FeatureToggleInteractor,
    private val documentDownloadInteractor: DocumentDownloader
) : QuantityItemDetailsContract {

    /**
     * Maps an attachment id to the view id that requested it. startDownload writes entries and
     * observeDownloadStatus consumes them.
     */
    private val viewIdByAttachmentId = HashMap<String, String>()

    override fun getQuantityItemDetails(quantityItemId: Int): Single<QuantityItemDetails> =
        quantityItemDetailsInteractor.getQuantityItemDetails(quantityItemId)

    override fun observeDownloadStatus(): Observable<DownloadFileItem> =
        documentDownloadInteractor.observeStatuses()
            .map {
                // Because remove is used, only the first status event for an attachment gets its
                // view id. Later events, and events for downloads never started here, carry null.
                val downloadFileItem = DownloadFileItem(it.downloadStatus, viewIdByAttachmentId.remove(it.attachmentId))
                downloadFileItem
            }

    override fun startDownload(attachmentDetails: AttachmentDetails, viewId: String, downloadText: String) {
        // The view id is stored before enqueue, so a status event that arrives early can still
        // find it.
        viewIdByAttachmentId[attachmentDetails.attachmentId] = viewId
        documentDownloadInteractor.enqueue(attachmentDetails, downloadText)
    }

    override fun getQtyItemToggle(): Single<FeatureToggle> {
       return featureToggleInteractor.toggle(
            UxFlowToggle.ViewLastPurchaseToggle,
            FeatureToggleMode.QTY_ITEM,
            FeatureToggleScope.ALL
        )
    }

    override fun getUniqueToggle(): Single<FeatureToggle> {
        return featureToggleInteractor.toggle(
            UxFlowToggle.PerformTransferToggle,
            FeatureToggleMode.UNIQUE,
            FeatureToggleScope.ALL
        )
    }
}
