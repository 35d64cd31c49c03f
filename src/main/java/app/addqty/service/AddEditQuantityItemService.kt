/*
 * Posts a new quantity item, rewrites a returned image id into a thumbnail document URL and turns
 * failures into validation errors. The call runs on the IO scheduler and its result is delivered
 * on the Android main thread. The map step changes the response object in place and returns that
 * same object. App-internal exceptions pass through; other errors go through the ErrorMapper, and
 * an error list becomes a QuantityItemErrorsException.
 */
package app.addqty.service

import addqty.datamodel.AddQuantityItemRequestModel
import app.extensions.isAppInternalException
import app.addqty.datamodel.AddQuantityItemResponse
import com.am.shared.addqty.endpoints.AddQuantityItemEndpoints
import h.b.c.a0.provider.UserProviderApi
import app.errors2.QuantityItemErrorsException
import app.assets.errors.ValidationError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashSet

class AddEditQuantityItemService constructor(
    private val addEditQuantityItemApi: AddEditQuantityItemApi,
    private val userProvider: UserProviderApi,
    private val apiEndpoints: AddQuantityItemEndpoints,
    private val addEditQuantityItemErrorHandler: AddEditQuantityItemErrorHandler
) : QuantityItemService {

    /**
     * Query parameter name and value added to the image URL built below.
     */
    private val typeKey = "type"
    private val thumbnailKey = "thumbnail"

    override fun add(addQuantityItemRequestModel: AddQuantityItemRequestModel): Single<AddQuantityItemResponse> {
        return addEditQuantityItemApi.add(
            apiEndpoints.addQtyItemUrl,
            userProvider.companyName,
            addQuantityItemRequestModel
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { addQtyItemResponse: AddQuantityItemResponse ->
                // Turn the image id into a thumbnail document URL
                if (addQtyItemResponse.quantityItemImageId.isNullOrEmpty())
                    // A null or empty image id is returned as it came.
                    addQtyItemResponse
                else {
                    // Plain concatenation with no separator added: documentUrl "docs/" and id "42"
                    // give "docs/42?type=thumbnail", so documentUrl must already end with what the
                    // path needs.
                    addQtyItemResponse.quantityItemImageId =
                        "${apiEndpoints.documentUrl}${addQtyItemResponse.quantityItemImageId}?$typeKey=$thumbnailKey"
                    addQtyItemResponse
                }
            }
            .onErrorResumeNext { throwable: Throwable ->
                when {
                    // Each error key is the prefix plus the code, so code 3 gives "add_asset_3"
                    // and a null code gives "add_asset_null". Entries for which fromKey returns
                    // null are dropped. With no error list, the original throwable is rethrown.
                    throwable.isAppInternalException() -> Single.error(throwable)
                    else -> addEditQuantityItemErrorHandler.microServiceProvider.mapError(throwable)?.errorList?.let { errors ->
                        QuantityItemErrorsException(
                            errors.mapNotNullTo(LinkedHashSet<ValidationError>()) { errorResponse ->
                                ValidationError.fromKey("${addEditQuantityItemErrorHandler.errorPrefix}${errorResponse.code}")
                            }
                        ).let { exception -> Single.error(exception) }
                    } ?: Single.error(throwable)
                }
            }
    }
}
