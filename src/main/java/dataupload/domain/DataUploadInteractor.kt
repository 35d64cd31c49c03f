/*
 * Uploads a scanned device's data after first trying to attach its location. The constructor
 * builds an upload repository and a geolocation source from a DataUploadComponent, and uploadData
 * returns a Completable whose subscription runs UploadSubscriber. UploadSubscriber asks the
 * geolocation source for a location, and GeolocationObserver passes the device and the snapshot to
 * subscribeToRepo, or null when the lookup failed. subscribeToRepo starts the repository upload
 * and relays its outcome to the same emitter through SubscribeToRepoObserver, so the returned
 * Completable finishes when the upload does.
 */
package dataupload.domain

import android.content.Context
import app.connectivity.monitor.ConnectivityMonitor
import com.quanenix.sdk.discovery.scan.ScanTarget
import app.geolocation.GeoLocationManager
import app.geolocation.GeoLocationOptions
import app.geolocation.GeoLocationProvider
import app.geolocation.GeoLocationRequest
import app.geolocation.LocationSnapshot
import app.utils.getRegistry
import pelrelio.payloadgenerator.DataUploadPayloadGenerator
import dataupload.repository.DataUploadRepository
import dataupload.repository.UploadRepository
import dataupload.service.DataUploadApi
import dataupload.service.DataUploadService
import app.upload.di.component.DataUploadComponent
import app.upload.di.module.DataUploadModelModule
import app.upload.di.module.DataUploadNetworkModule
import pelrelio.geolocation.provider.GeolocationProvider
import pelrelio.geolocation.provider.GeolocationSource
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.observers.DisposableSingleObserver
import app.network.MicroServiceProvider
import network.config.NetworkConfig
import h.b.c.a0.provider.UserProvider

class DataUploadInteractor(context: Context) : DataUploadUseCase {

    /**
     * Assigned in init, so subscribeToRepo never reads it before it is set.
     */
    lateinit var dataUploadRepo : UploadRepository
    lateinit var geolocationProvider: GeolocationSource

    init{
        val component = DataUploadComponent.Builder()
                .modelModule(DataUploadModelModule(context))
                .networkModule(DataUploadNetworkModule(context))
                .build()

        // The network config and the payload generator's connectivity monitor both use the
        // component's context, and the API base URL comes from the component's thingsPayloadUrl.
        val uploadService : DataUploadService = DataUploadService(
            UserProvider(component.networkModule.context),
            MicroServiceProvider(NetworkConfig(component.networkModule.context, component.apiEndpoints().thingsPayloadUrl))
                .create(DataUploadApi::class.java),
            component.apiEndpoints(),
            DataUploadPayloadGenerator(ConnectivityMonitor(component.networkModule.context)))

        dataUploadRepo = DataUploadRepository(uploadService)

        // The nullable cast lets a missing GeoLocationOptions registry entry fall back to a
        // default GeoLocationRequest instead of failing.
        val geoLocationProvider = GeoLocationManager(
            component.networkModule.context,
            (getRegistry().get(GeoLocationOptions::class.java) as GeoLocationOptions?)?.buildRequest() ?: GeoLocationRequest(),
            GeoLocationProvider(component.networkModule.context, ConnectivityMonitor(component.networkModule.context)))

        geolocationProvider = GeolocationProvider(geoLocationProvider)
    }

    override fun uploadData(device : ScanTarget<*>): Completable {

        // Nothing runs until a subscriber attaches, and each subscription triggers its own
        // location lookup and upload.
        return Completable.create(UploadSubscriber(this, device))
    }

    /**
     * Called only from GeolocationObserver, with geolocation set to null when the lookup failed.
     */
    private fun subscribeToRepo(device: ScanTarget<*>, geolocation: LocationSnapshot?, emitter: CompletableEmitter) {
        dataUploadRepo.upload(device, geolocation)
            .subscribe(SubscribeToRepoObserver(emitter))
    }

    class UploadSubscriber(val interactor: DataUploadInteractor, val device: ScanTarget<*>) : CompletableOnSubscribe {

        override fun subscribe(emitter: CompletableEmitter) {

            this.interactor.geolocationProvider
                .getGeoLocation()
                .subscribe(GeolocationObserver(emitter))
        }


        /**
         * Declared inner so it can read device and interactor from its UploadSubscriber, and both
         * of its callbacks forward to the same emitter.
         */
        inner class GeolocationObserver(private  val emitter: CompletableEmitter): DisposableSingleObserver<LocationSnapshot>() {
            override fun onSuccess(geolocation: LocationSnapshot) : Unit = interactor.subscribeToRepo(device, geolocation, emitter)

            // Without a location the data is still uploaded
            override fun onError(error: Throwable) = interactor.subscribeToRepo(device, null, emitter)
        }
    }
}
