/*
 * Builds a payload for one device and uploads it, turning the server reply into a Completable. If
 * the generator returns no payload, the call fails with NoDataToSyncException and no request is
 * made. Otherwise the request is subscribed on the IO scheduler, and any transport error becomes
 * DataUploadFailureException. A received response completes only when its code equals
 * SUCCESS_CODE, and any other code fails with IoTDataPayloadRejectedException.
 */
package dataupload.service

import h.b.c.a0.provider.UserProviderApi
import app.exceptions.NoDataToSyncException
import com.quanenix.sdk.discovery.scan.ScanTarget
import app.geolocation.LocationSnapshot
import pelrelio.payloadgenerator.PayloadGenerator
import dataupload.service.datamodel.DataUploadAPIResponse
import pelrelio.endpoints.DataUploadApiEndpoints
import pelrelio.exceptions.IoTDataPayloadRejectedException
import pelrelio.exceptions.DataUploadFailureException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class DataUploadService(
    private val userProvider: UserProviderApi,
    private val dataUploadApi: DataUploadApi,
    private val dataUploadApiEndpoints: DataUploadApiEndpoints,
    private val dataUploadPayloadGenerator: PayloadGenerator) : UploadService {

    override fun uploadData(device: ScanTarget<*>, location: LocationSnapshot?): Completable {
        // The payload is generated when uploadData is called, not when the Completable is
        // subscribed, so every subscription to the result reuses it.
        val payload = dataUploadPayloadGenerator.generatePayload(device, location)
        payload?.let{
            // Errors are mapped before flatMapCompletable, so a rejection from
            // UploadResponseMapper is not turned into DataUploadFailureException.
            return dataUploadApi
                .uploadData(dataUploadApiEndpoints.thingsPayloadUrl, userProvider.companyName, payload)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(UploadErrorMapper)
                .flatMapCompletable (UploadResponseMapper)
        } ?: return Completable.error(NoDataToSyncException())
    }

    companion object {
        const val SUCCESS_CODE = "202"
    }

    /**
     * Every network or parse error becomes DataUploadFailureException, and the original
     * Throwable is not passed on.
     */
    object UploadErrorMapper : Function<Throwable, SingleSource<DataUploadAPIResponse>> {
        override fun apply(t: Throwable): SingleSource<DataUploadAPIResponse> {
            return Single.error(DataUploadFailureException())
        }
    }

    object UploadResponseMapper : Function<DataUploadAPIResponse, CompletableSource> {
        override fun apply(response: DataUploadAPIResponse): CompletableSource {
            // A null code or any other code, such as "200", counts as a rejection, and only the
            // exact string "202" completes.
            return if ( response.code == SUCCESS_CODE ) {
                Completable.complete()
            } else {
                Completable.error(IoTDataPayloadRejectedException())
            }
        }
    }
}
