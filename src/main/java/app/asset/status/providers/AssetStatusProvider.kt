/*
 * Turns the asset status list from the use case into parcelable items inside a Single. The Single
 * registers the inner subscription, so disposing it also disposes the request. Success maps each
 * status to its code and value. A failure for lack of network still succeeds, with six fixed
 * statuses whose codes are AssetStatus names and whose texts come from string resources.
 */
package app.asset.status.providers

import android.content.Context
import app.asset.domain.AssetStatusUseCase
import app.asset.enums.AssetStatus
import app.asset.status.model.AssetStatusParcelableItem
import app.exceptions.NoNetworkConnectivityException
import com.landalia.mobile.ontrack3.R
import io.reactivex.Single

class AssetStatusProvider(private val assetStatusInteractor: AssetStatusUseCase,
                          private val context: Context)
    : AssetStatusSource {

    override fun getAssetStatuses(): Single<List<AssetStatusParcelableItem>> {
        return Single.create { emitter ->
            emitter.setDisposable(assetStatusInteractor.getAssetStatusList()
                .subscribe({
                    // A status with a null assetStatusCode makes !! throw here instead of emitting
                    // a list.
                    emitter.onSuccess(it.map { assetStatus ->
                        AssetStatusParcelableItem(assetStatus.assetStatusCode!!, assetStatus.assetStatusValue)
                    })
                }, {
                    val error = it
                    // Only the no-connectivity error is recovered; any other error reaches the
                    // subscriber unchanged through onError.
                    if (error is NoNetworkConnectivityException) {
                        val assetStatuses = arrayListOf(
                            // offline: fall back to the locally known statuses
                            AssetStatusParcelableItem(AssetStatus.BRK.name, context.getString(R.string.asset_status_value_break)),
                            AssetStatusParcelableItem(AssetStatus.DISPOSED.name, context.getString(R.string.asset_status_value_disposed)),
                            AssetStatusParcelableItem(AssetStatus.INREP.name, context.getString(R.string.asset_status_value_in_repair)),
                            AssetStatusParcelableItem(AssetStatus.LSTORSTOL.name, context.getString(R.string.asset_status_value_lost_or_stolen)),
                            AssetStatusParcelableItem(AssetStatus.OPR.name, context.getString(R.string.asset_status_value_operational)),
                            AssetStatusParcelableItem(AssetStatus.RETR.name, context.getString(R.string.asset_status_value_retired))
                        )
                        emitter.onSuccess(assetStatuses)
                    } else {
                        emitter.onError(error)
                    }
                }))
        }
    }
}
