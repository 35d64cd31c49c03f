/*
 * Implements the history contract by building a transfer data component from the given Context and
 * using that component's asset repository. The component is built once, when the object is
 * constructed, so the repository is ready before loadHistory is called.
 */
package app.transfer.history

import android.content.Context
import app.transfer.di.TransferDataComponentImpl as DaggerTransferDataComponentImpl
import app.transfer.di.TransferDataModule
import app.transfer.di.TransferEnvironmentModule
import app.transfer.di.TransferNetworkModule
import app.transfer.repository.TransferRepository
import app.transfer.model.TransferHistoryDetail
import io.reactivex.Single

class AssetTransferHistoryInteractor(context: Context) : AssetTransferHistoryContract {

    /**
     * The environment, data and network modules all receive the same Context, and the built
     * component supplies the asset repository that loadHistory reads through getFailedItem.
     */
    private val transferAssetRepository: TransferRepository = DaggerTransferDataComponentImpl.builder()
            .environmentModule(TransferEnvironmentModule(context))
            .dataModule(TransferDataModule(context))
            .networkModule(TransferNetworkModule(context))
            .build().assetRepository()

    // only the offset is passed on to the repository
    override fun loadHistory(offset: Int, metaDataRequestType: Int): Single<TransferHistoryDetail> = transferAssetRepository.getFailedItem(offset)
}
