/*
 * Turns the ownership type list from the use case into OwnershipType values inside a Single,
 * mapping each item's code and value. When the request fails for lack of network, the Single still
 * succeeds with four fixed types whose codes are the FLEET, LOAN, OWNED and RENT enum names and
 * whose texts come from string resources. Any other error is forwarded unchanged.
 */
package app.asset.status.providers

import android.content.Context
import app.asset.domain.OwnershipTypeUseCase
import app.asset.status.model.OwnershipType.OwnershipKind as OwnershipTypeEnum
import app.asset.status.model.OwnershipType
import app.exceptions.NoNetworkConnectivityException
import com.landalia.mobile.ontrack3.R
import io.reactivex.Single

class OwnershipTypeProvider(private val ownershipTypeInteractor: OwnershipTypeUseCase,
                            private val context: Context)
    : OwnershipTypeSource {

    override fun getOwnershipTypes(): Single<List<OwnershipType>> {
        return Single.create { emitter ->
            val disposable = ownershipTypeInteractor.getOwnershipTypeList()
                .subscribe({
                    emitter.onSuccess(it.map { item ->
                        OwnershipType(item.code, item.value)
                    })
                }, {
                    val error = it
                    // Offline fallback keeps callers working with the locally known ownership
                    // types instead of failing.
                    if (error is NoNetworkConnectivityException) {
                        val assetStatuses = arrayListOf(
                            OwnershipType(OwnershipTypeEnum.FLEET.name, context.getString(R.string.ownership_type_value_fleet)),
                            OwnershipType(OwnershipTypeEnum.LOAN.name, context.getString(R.string.ownership_type_value_loan)),
                            OwnershipType(OwnershipTypeEnum.OWNED.name, context.getString(R.string.ownership_type_value_owned)),
                            OwnershipType(OwnershipTypeEnum.RENT.name, context.getString(R.string.ownership_type_value_rent))
                        )
                        emitter.onSuccess(assetStatuses)
                    } else {
                        emitter.onError(error)
                    }
                })
            // Registering the subscription lets disposal of the returned Single cancel the use
            // case request.
            emitter.setDisposable(disposable)
        }
    }
}
