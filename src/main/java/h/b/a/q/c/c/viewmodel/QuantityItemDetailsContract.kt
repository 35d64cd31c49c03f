/*
 * Declares what a quantity item details view model offers: fetching item details by id, starting
 * an attachment download tagged with a view id, observing download statuses, and reading two
 * feature toggles as Singles.
 */
package h.b.a.q.c.c.viewmodel

import document.download.datamodel.AttachmentDetails
import featuretoggles.model.FeatureToggle
import quantityitem.datamodel.QuantityItemDetails
import h.b.a.q.c.c.viewmodel.datamodel.DownloadFileItem
import io.reactivex.Observable
import io.reactivex.Single

interface QuantityItemDetailsContract {
    fun getQuantityItemDetails(quantityItemId: Int): Single<QuantityItemDetails>

    /**
     * Each emission carries the view id passed to startDownload, when one is still pending.
     */
    fun observeDownloadStatus(): Observable<DownloadFileItem>

    fun startDownload(attachmentDetails: AttachmentDetails, viewId: String, downloadText: String)

    fun getQtyItemToggle(): Single<FeatureToggle>

    fun getUniqueToggle(): Single<FeatureToggle>
}
