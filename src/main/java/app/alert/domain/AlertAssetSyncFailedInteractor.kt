/*
 * Delegates each of its three methods for failed asset-sync alerts to an alerts repository
 * injected in the constructor. Nothing is cached, mapped or caught here, so each Rx type comes
 * back from the repository as is. The count and the list are separate calls and can disagree if
 * the data changes between them.
 */
package app.alert.domain

import android.content.Context
import app.alert.di2.AlertDataModule
import app.alert.di2.AlertEnvironmentModule
import app.alert.di2.AlertNetworkModule
import app.alert.di2.DaggerAlertComponent
import app.alert.datamodel.AssetSyncFailed
import alert.model.repository.AlertsRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AlertAssetSyncFailedInteractor (context: Context): AlertAssetSyncFailed {

    @Inject
    lateinit var alertsRepository: AlertsRepository

    /**
     * Every instance builds its own component, with new module objects wrapping the same context.
     */
    init {
        DaggerAlertComponent.builder()
            .alertDataModule(AlertDataModule(context))
            .environmentModule(AlertEnvironmentModule(context))
            .networkModule(AlertNetworkModule(context))
            .build()
            .inject(this)
    }

    override fun getFailedCount(): Single<Int> {
        return alertsRepository.getFailedCount()
    }

    override fun getFailedAlerts(): Single<List<AssetSyncFailed>> {
        return alertsRepository.getFailedAlerts()
    }

    override fun deleteAlert(id: Long): Completable {
        return alertsRepository.deleteAlert(id)
    }
}
