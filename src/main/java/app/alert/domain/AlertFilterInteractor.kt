/*
 * Fetches a repository filter model for the given ids and alert state, then maps it into the
 * domain AlertFilterAttribute. Names and model pass through unchanged, while the status and type
 * lists are rebuilt as code/value domain items.
 */
package app.alert.domain

import android.content.Context
import app.alert.di2.AlertDataModule
import app.alert.di2.AlertEnvironmentModule
import app.alert.di2.AlertNetworkModule
import app.alert.di2.DaggerAlertComponent
import app.alert.datamodel.AlertFilterAttribute
import app.alert.datamodel.AlertFilterAttributeStatus
import app.alert.model.AlertFilterAttributeStatusModel
import alert.model.repository.AlertsRepository
import app.alert.state.AlertState
import io.reactivex.Single
import javax.inject.Inject

class AlertFilterInteractor(context: Context) : AlertFilter {

    @Inject
    lateinit var alertsRepository: AlertsRepository

    init {
        DaggerAlertComponent.builder()
            .alertDataModule(AlertDataModule(context))
            .environmentModule(AlertEnvironmentModule(context))
            .networkModule(AlertNetworkModule(context))
            .build()
            .inject(this)
    }

    override fun getFilterAttributes(id: List<String>?, alertState: AlertState): Single<AlertFilterAttribute> {
        // The arguments are positional, so their order must match AlertFilterAttribute's
        // constructor, and a null id list is passed on to the repository as is.
        return  alertsRepository.getFilterAttributes(id, alertState).map { model ->

            AlertFilterAttribute(
                model.manufacturerName,
                model.model,
                model.alertStatus.toDomainItems(),
                model.alertName,
                model.alertType.toDomainItems()
            )
        }
    }

    /**
     * A null or empty list yields a new empty list. Otherwise each entry keeps its order and any
     * duplicates, so [(A,1),(B,2)] becomes two statuses, A/1 then B/2.
     */
    fun List<AlertFilterAttributeStatusModel>?.toDomainItems(): List<AlertFilterAttributeStatus> {
        val items = mutableListOf<AlertFilterAttributeStatus>()
        if (!this.isNullOrEmpty()) {
            for (item in this) {
                items.add(AlertFilterAttributeStatus(item.code, item.value))
            }
        }
        return items
    }
}
