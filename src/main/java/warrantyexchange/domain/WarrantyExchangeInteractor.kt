package warrantyexchange.domain

import android.content.Context
import app.config.EnvironmentConfig
import com.app.feature.warrantyexchange.di.component.DaggerWarrantyExchangeComponent
import app.model.asset.BatteryStatus
import app.network.DefaultMicroServiceProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import network.config.NetworkConfig
import warrantyexchange.datamodel.NCPBatteryInfo
import warrantyexchange.di.module.WarrantyExchangeModelModule
import warrantyexchange.di.module.WarrantyExchangeNetworkModule
import warrantyexchange.domain.model.WarrantyStatus
import warrantyexchange.service.WarrantyExchangeApi

/**
 * The warranty exchange interactor of the asset-details component, built from the application
 * context.
 */
class WarrantyExchangeInteractor(val context: Context) : WarrantyExchangeUseCase {
    private val endpoints = DaggerWarrantyExchangeComponent(WarrantyExchangeModelModule(), WarrantyExchangeNetworkModule(context))
        .createWarrantyExchangeInfo()
    private val api = DefaultMicroServiceProvider(NetworkConfig(context, EnvironmentConfig(context).getEnvironmentAttributes().baseUrl))
        .create(WarrantyExchangeApi::class.java)

    /**
     * Asks the component's status URL (environment base URL + warranty_exchange_status_end_point)
     * about the battery. A status text that names no BatteryStatus constant reads as WES_ERROR.
     */
    override fun getWarrantyExchangeStatus(ncpBatteryInfo: NCPBatteryInfo): Single<WarrantyStatus> {
        val query = mapOf(
            "materialNumber" to ncpBatteryInfo.materialNo,
            "serialNumber" to ncpBatteryInfo.serialNo,
            "stateOfHealthOk" to ncpBatteryInfo.isBatterySoHOk.toString(),
            "locked" to ncpBatteryInfo.isBatteryLocked.toString()
        )
        return api.getWarrantyExchangeStatus(endpoints.warrantyExchangeStatusUrl, query)
            .subscribeOn(Schedulers.io())
            .map { response ->
                WarrantyStatus(
                    BatteryStatus.values().firstOrNull { it.name == response.status } ?: BatteryStatus.WES_ERROR,
                    response.lockCommand
                )
            }
    }
}
