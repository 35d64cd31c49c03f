/*
 * Turns repository alert pages into display-ready AlertModelList values. getAlerts and
 * searchAlerts forward their arguments to the repository built in init and map each emitted Alerts
 * through toAlertList, which picks a display name, date, type label and status for each alert
 * subtype. joinWithSpace and formatDate are the null-tolerant helpers that step uses, so missing
 * manufacturer, model or date fields become shorter or empty strings. The repository is set in
 * init, so it is ready before either query runs.
 */
package app.alert.domain

import android.content.Context
import app.alert.datamodel.AlertModel
import app.alert.datamodel.AlertModelList
import app.alert.datamodel.AlertStatusModel
import app.alert.datamodel.AlertTypeModel
import app.alert.di2.AlertDataModule
import app.alert.di2.AlertEnvironmentModule
import app.alert.di2.AlertNetworkModule
import app.alert.di2.DaggerAlertComponent
import app.alert.model.Alerts
import app.alert.model.GatewayOfflineAlert
import app.alert.model.OwnershipFleetAlert
import app.alert.model.OwnershipLoanedAlert
import app.alert.model.OwnershipRentalAlert
import app.alert.model.OwnershipWarrantyAlert
import app.alert.model.QuantityItemStockAlert
import app.alert.model.ReplacementBrandAssetAlert as ReplacementAssetAlert
import app.alert.model.ServiceAlert
import app.alert.model.TransferAlert
import app.alert.model.UnexpectedAssetRemovalAlert
import app.alert.model.WorkerAlert
import app.alert.state.AlertState
import app.extensions.formatDate as toDisplayDate
import alert.model.repository.AlertsRepository as AlertsDataSource
import io.reactivex.Single
import java.util.Date

class AlertListInteractor(context: Context) : AlertListUseCase {

    /**
     * Set once in init, but public and mutable, so outside code can replace it after construction.
     */
    lateinit var alertsRepository: AlertsDataSource

    init {
        // Each interactor instance builds its own Dagger component, passing the same context to
        // the data, environment and network modules, then asks the component for the repository.
        alertsRepository = DaggerAlertComponent.builder()
            .alertDataModule(AlertDataModule(context = context))
            .environmentModule(AlertEnvironmentModule(context = context))
            .networkModule(AlertNetworkModule(context = context))
            .build().provideAlertsRepository()
    }

    /**
     * Maps every alert, in order, to one AlertModel and passes totalRecords through unchanged
     * rather than recounting. Workers show workerName; every other subtype shows manufacturer and
     * model joined, so "Brand" and "M1" give "Brand M1". Each subtype reads its own date field. A
     * new subtype needs a branch in the display name and date whens, which have no else.
     */
    private fun toAlertList(alerts: Alerts): AlertModelList {
        val list = alerts.alerts.map { alertModel ->
            AlertModel(
                alertId = alertModel.id,
                displayName = when (alertModel) {
                    is WorkerAlert -> alertModel.workerName
                    is ServiceAlert -> alertModel.manufacturer.joinWithSpace(alertModel.model)
                    is TransferAlert -> alertModel.manufacturer.joinWithSpace(alertModel.model)
                    is OwnershipFleetAlert -> alertModel.manufacturer.joinWithSpace(alertModel.model)
                    is OwnershipRentalAlert -> alertModel.manufacturer.joinWithSpace(alertModel.model)
                    is OwnershipLoanedAlert -> alertModel.manufacturer.joinWithSpace(alertModel.model)
                    is OwnershipWarrantyAlert -> alertModel.manufacturer.joinWithSpace(alertModel.model)
                    is ReplacementAssetAlert -> alertModel.manufacturer.joinWithSpace(alertModel.model)
                    is GatewayOfflineAlert -> alertModel.manufacturer.joinWithSpace(alertModel.model)
                    is UnexpectedAssetRemovalAlert -> alertModel.manufacturer.joinWithSpace(alertModel.model)
                    is QuantityItemStockAlert -> alertModel.manufacturer.joinWithSpace(alertModel.model)
                },
                displayDate = when (alertModel) {
                    is ServiceAlert -> alertModel.serviceDate.formatDate()
                    is TransferAlert -> alertModel.transferReturnDate.formatDate()
                    is WorkerAlert -> alertModel.certificateExpiryDate.formatDate()
                    is OwnershipFleetAlert -> alertModel.fleetExchangeDate.formatDate()
                    is OwnershipLoanedAlert -> alertModel.loanReturnDate.formatDate()
                    is OwnershipRentalAlert -> alertModel.rentalReturnDate.formatDate()
                    is OwnershipWarrantyAlert -> alertModel.warrantyExpirationDate.formatDate()
                    is ReplacementAssetAlert -> alertModel.replacementDate.formatDate()
                    is GatewayOfflineAlert -> alertModel.gatewayOfflineDate.formatDate()
                    is UnexpectedAssetRemovalAlert -> alertModel.unexpectedRemovalDate.formatDate()
                    is QuantityItemStockAlert -> alertModel.stockAlertDate.formatDate()
                },
                alertTypeModel = when (alertModel) {
                    is ServiceAlert -> {
                        // A critical service alert puts the critical code's value before the
                        // lower-cased type value, so code value "C" with type value "Service Due"
                        // gives "C service due". The type code stays unchanged.
                        if (alertModel.isCritical) {
                            AlertTypeModel(
                                code = alertModel.alertType.code,
                                value = "${alertModel.criticalCode?.value} ${alertModel.alertType.value.toLowerCase()}"
                            )
                        } else {
                            // Non-critical service alerts, like every subtype in the else branch,
                            // copy code and value unchanged. The else branch and the status
                            // mapping assert that alertType and alertStatus are non-null. A null
                            // there throws inside map, and the returned Single fails with that
                            // error.
                            AlertTypeModel(
                                code = alertModel.alertType.code,
                                value = alertModel.alertType.value
                            )
                        }
                    }
                    else -> AlertTypeModel(
                        code = alertModel.alertType!!.code,
                        value = alertModel.alertType!!.value
                    )
                },
                alertStatusModel = AlertStatusModel(
                    code = alertModel.alertStatus!!.code,
                    value = alertModel.alertStatus!!.value
                )
            )
        }
        return AlertModelList(list, alerts.totalRecords)
    }

    // Joins the non-null parts with a single space and trims the result
    fun String?.joinWithSpace(other: String?): String {
        // Trimming drops the trailing separator when other is null, along with any outer
        // whitespace. (null, "M1") gives "M1", ("Brand", null) gives "Brand", and both null give
        // an empty string.
        val builder = StringBuilder()
        if (this != null) {
            builder.append(this)
            builder.append(" ")
        }
        if (other != null) {
            builder.append(other)
        }
        return builder.toString().trim()
    }

    fun Date?.formatDate(): String {
        // A null date becomes an empty string. Otherwise the imported formatter is called through
        // its alias, because the plain name would resolve to this member and recurse.
        return if (this == null) "" else toDisplayDate()
    }

    override fun getAlerts(
        page: Int,
        pageSize: Int,
        filters: List<String>,
        alertState: AlertState
    ): Single<AlertModelList> {
        // The mapping runs when the repository's Single emits. Repository errors pass through
        // without mapping.
        return alertsRepository.getAlerts(page, pageSize, filters, alertState)
            .map { alerts -> toAlertList(alerts) }
    }

    override fun searchAlerts(
        query: String,
        filters: List<String>,
        page: Int,
        pageSize: Int,
        alertState: AlertState
    ): Single<AlertModelList> {
        // The parameter order differs from getAlerts: query and filters come before page and
        // pageSize, and they are forwarded in that same order.
        return alertsRepository.searchAlerts(query, filters, page, pageSize, alertState)
            .map { alerts -> toAlertList(alerts) }
    }
}
