/*
 * Sends an allocation for one id to the backend and turns failures into typed allocation errors.
 * The request runs on the IO scheduler and its outcome is delivered on the Android main thread.
 * App-internal exceptions pass through untouched. Other errors go through the ErrorMapper, and
 * when it yields an error list they become an AddAllocationException.
 */
package app.addqty.service

import addqty.datamodel.AddAllocationRequest
import app.extensions.isAppInternalException
import com.am.shared.addqty.endpoints.AddQuantityItemEndpoints
import h.b.c.a0.provider.UserProviderApi
import app.errors2.AddAllocationException
import addqty.datamodel.AddAllocationError
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashSet

class AddEditAllocationService constructor(
    private val userProvider: UserProviderApi,
    private val addQtyApiEndpoints: AddQuantityItemEndpoints,
    private val addEditAssetErrorHandler: AddEditAllocationErrorHandler,
    private val addEditAllocationApi: AddEditAllocationApi
) : AllocationService {

    /**
     * String.format puts the id into addAllocationUrl, so the template needs a placeholder that
     * takes an Int, such as %d; with id 7 that placeholder becomes 7.
     */
    override fun add(id: Int, addAllocationRequest: AddAllocationRequest): Completable {
        return addEditAllocationApi.add(
            String.format(addQtyApiEndpoints.addAllocationUrl, id),
            userProvider.companyName,
            addAllocationRequest
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { throwable: Throwable ->
                when {
                    // Only errors whose code parses as an Int are kept, so codes "12" and "x"
                    // leave one AddAllocationError(12, message). A null message becomes an empty
                    // string, and the LinkedHashSet keeps the server's order. If the mapper
                    // returns null or has no error list, the original throwable is rethrown.
                    throwable.isAppInternalException() -> {
                        Completable.error(throwable)
                    }
                    else -> addEditAssetErrorHandler.microServiceProvider.mapError(throwable)?.errorList?.let { errors ->
                        AddAllocationException(
                            errors.mapNotNullTo(LinkedHashSet<AddAllocationError>()) { errorResponse ->
                                errorResponse.code?.toIntOrNull()?.let { errorCode ->
                                    AddAllocationError(errorCode, errorResponse.message ?: "")
                                }
                            }
                        ).let { exception -> Completable.error(exception) }
                    } ?: Completable.error(throwable)
                }
            }
    }
}
