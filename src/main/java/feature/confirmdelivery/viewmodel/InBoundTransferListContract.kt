/*
 * Declares paged loading of inbound transfers as an RxJava Single.
 */
package feature.confirmdelivery.viewmodel

import app.confirmdelivery.datamodel.InBoundTransferListItemModel
import io.reactivex.Single

interface InBoundTransferListContract {

    fun getInBoundTransferList(limit: Int, offset: Int): Single<InBoundTransferListItemModel>
}
