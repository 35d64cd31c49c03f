/*
 * Declares the Retrofit calls for submitting an asset transfer and fetching transfer history, each
 * returning an RxJava Single that emits the parsed response body or fails.
 */
package transfer.model.service

import app.transfer.datamodel.SubmitTransferRequest
import app.transfer.datamodel.SubmitTransferResponse
import app.transfer.datamodel.TransferHistoryResponseModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

public interface TransferAssetApi {

    /**
     * Submit an asset transfer request.
     */
    @POST
    public fun submitRequest(
            @Url url: String,
            @Header("Authorization") bearer: String,
            @Body submitTransferRequest: SubmitTransferRequest
    ): Single<SubmitTransferResponse>

    /**
     * Retrieves an assets transfer history.
     */
    @GET
    public fun getTransferHistory(
            @Url url: String,
            @Header("Authorization") bearer: String
    ): Single<TransferHistoryResponseModel>
}
