/*
 * Injects an alerts repository through a freshly built alert component and passes dismissal id
 * lists straight to it. The returned Completable does whatever the repository's Completable does
 * when subscribed.
 */
package app.alert.domain

import android.content.Context
import app.alert.di2.AlertDataModule
import app.alert.di2.AlertEnvironmentModule
import app.alert.di2.AlertNetworkModule
import app.alert.di2.DaggerAlertComponent
import alert.model.repository.AlertsRepository
import io.reactivex.Completable
import javax.inject.Inject

class AlertActionInteractor(context: Context) : AlertAction {

    @Inject
    lateinit var alertsRepository: AlertsRepository

    /**
     * This must finish before dismissAlerts runs, because reading the lateinit field while it is
     * unset throws.
     */
    init {
        DaggerAlertComponent.builder()
            .alertDataModule(AlertDataModule(context))
            .environmentModule(AlertEnvironmentModule(context))
            .networkModule(AlertNetworkModule(context))
            .build()
            .inject(this)
    }

    override fun dismissAlerts(ids: List<Int>): Completable {
       return alertsRepository.dismissAlerts(ids)
    }

}
