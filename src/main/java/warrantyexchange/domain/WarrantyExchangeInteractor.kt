package warrantyexchange.domain

import android.content.Context
import app.config.EnvironmentConfig
import warrantyexchange.datamodel.BatteryStatus
import app.network.DefaultMicroServiceProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import network.config.NetworkConfig
import warrantyexchange.datamodel.NCPBatteryInfo
import warrantyexchange.domain.model.WarrantyStatus
import warrantyexchange.service.WarrantyExchangeApi
import java.io.IOException
import java.util.Properties

/**
 * The warranty exchange interactor of the asset-details component, built from the application
 * context.
 */
class WarrantyExchangeInteractor(val context: Context) : WarrantyExchangeUseCase {

    /**
     * Asks the status URL (environment base URL + warranty_exchange_status_end_point) about the
     * battery. A status text that names no BatteryStatus constant reads as WES_ERROR.
     */
    override fun getWarrantyExchangeStatus(ncpBatteryInfo: NCPBatteryInfo): Single<WarrantyStatus> {
        val attributes = EnvironmentConfig(context).getEnvironmentAttributes()
        val properties = Properties()
        try {
            properties.load(context.assets.open("warranty_exchange_endpoints.properties"))
        } catch (e: IOException) {
            // A missing endpoints file leaves the path empty.
        }
        val statusUrl = attributes.baseUrl + properties.getProperty("warranty_exchange_status_end_point", "")
        val api = DefaultMicroServiceProvider(NetworkConfig(context, attributes.baseUrl)).create(WarrantyExchangeApi::class.java)
        val query = mapOf(
            "materialNumber" to ncpBatteryInfo.materialNo,
            "serialNumber" to ncpBatteryInfo.serialNo,
            "stateOfHealthOk" to ncpBatteryInfo.isBatterySoHOk.toString(),
            "locked" to ncpBatteryInfo.isBatteryLocked.toString()
        )
        return api.getWarrantyExchangeStatus(statusUrl, query)
            .subscribeOn(Schedulers.io())
            .map { response ->
                WarrantyStatus(
                    BatteryStatus.values().firstOrNull { it.name == response.status } ?: BatteryStatus.WES_ERROR,
                    response.lockCommand
                )
            }
    }
}
