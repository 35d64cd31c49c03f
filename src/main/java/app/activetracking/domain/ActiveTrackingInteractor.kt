/*
 * Implements the tracking use case by building its own Dagger component on construction to obtain
 * a TrackingRepository. It then maps that repository's data models into app domain models. Both
 * queries only apply map to the repository's Single, so errors and scheduling come unchanged from
 * the repository. Gateway sections become GatewayLocation objects, and each gateway inside a
 * section becomes a Gateway.
 */
package app.activetracking.domain

import android.content.Context
import app.activetracking.di.ActiveTrackingDataModule
import app.activetracking.di.ActiveTrackingEnvironmentModule
import app.activetracking.di.ActiveTrackingNetworkModule
import app.activetracking.di.DaggerActiveTrackingDataComponent
import app.tracking.model.Gateway
import app.tracking.model.GatewayLocation
import app.tracking.model.GatewayTracking
import app.tracking.model.Position
import app.tracking.model.TrackingPayloads
import activetracking.model.datamodel.GatewayModel
import activetracking.model.datamodel.GatewaySectionModel
import activetracking.repository.TrackingRepository
import io.reactivex.Single
import javax.inject.Inject

class ActiveTrackingInteractor(context: Context) : ActiveTrackingUseCase {
    @Inject
    lateinit var activeTrackingRepository: TrackingRepository

    /**
     * Injection has to complete here before either query runs, since reading the lateinit field
     * earlier throws. Each interactor builds a separate component and module set.
     */
    init {
        val depGraph = DaggerActiveTrackingDataComponent.builder()
            .activeTrackingDataModule(ActiveTrackingDataModule(context))
            .activeTrackingEnvironmentModule(ActiveTrackingEnvironmentModule(context))
            .activeTrackingNetworkModule(ActiveTrackingNetworkModule(context))
            .build()
        depGraph.inject(this)
    }

    override fun getTrackingPayloads(trackingId: Int): Single<TrackingPayloads> {
        // Copies each field unchanged, and rebuilds the nested position field by field as a domain
        // Position.
        return activeTrackingRepository.getTrackingPayloads(trackingId).map {
            TrackingPayloads(
                deviceId = it.deviceId,
                serviceProviderCode = it.serviceProviderCode,
                battery = it.battery,
                scanTimestamp = it.scanTimestamp,
                temperature = it.temperature,
                position = Position(
                    longitude = it.position.longitude,
                    latitude = it.position.latitude,
                    provider = it.position.provider,
                    altitude = it.position.altitude,
                    accuracy = it.position.accuracy
                )
            )
        }
    }

    override fun getTrackingGateways(trackingId: Int): Single<GatewayTracking> {
        return activeTrackingRepository.getTrackingGateways(trackingId).map {
            GatewayTracking(
                id = it.trackingId,
                isCurrentlyTracked = it.isCurrentlyTracked,
                locations = it.locations?.map { trackingGatewayModel ->
                    trackingGatewayModel.toDomainGateway()
                },
                storageAssets = it.storageAssets?.map { trackingGatewayModel ->
                    trackingGatewayModel.toDomainGateway()
                }
            )
        }
    }

    /**
     * This is a member extension, so callers can use it only within the scope of an interactor
     * instance. A null gateways list stays null.
     */
    fun GatewaySectionModel.toDomainGateway(): GatewayLocation {
        return GatewayLocation(
            id = this.sectionId,
            name = this.sectionName,
            gateways = this.gateways?.map { gatewayToDomainGateway(it) }
        )
    }


    private fun gatewayToDomainGateway(gateway: GatewayModel): Gateway {
        return Gateway(
            id = gateway.gatewayId,
            name = gateway.name,
            iotTimeStamp = gateway.iotTimeStamp,
            updatedOn = gateway.updatedOn
        )
    }
}
