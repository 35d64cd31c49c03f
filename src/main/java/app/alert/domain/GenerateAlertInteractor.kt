/*
 * Records a generated alert by passing a GenerateAlertModel to the repository's
 * saveSyncFailedAsset and returning its Completable unchanged. The repository comes from a Dagger
 * component built in init, whose data, environment and network modules share the constructor's
 * context.
 */
package app.alert.domain

import android.content.Context
import app.alert.di2.AlertDataModule
import app.alert.di2.AlertEnvironmentModule
import app.alert.di2.AlertNetworkModule
import app.alert.di2.DaggerAlertComponent
import app.alert.model.GenerateAlertModel
import alert.model.repository.AlertsRepository as AlertsDataSource
import io.reactivex.Completable

class GenerateAlertInteractor(context: Context): GenerateAlertUseCase {

    lateinit var alertsRepository: AlertsDataSource

    init {
        alertsRepository = DaggerAlertComponent.builder()
            .alertDataModule(AlertDataModule(context = context))
            .environmentModule(AlertEnvironmentModule(context = context))
            .networkModule(AlertNetworkModule(context = context))
            .build().provideAlertsRepository()
    }

    /**
     * Adds no logic of its own, so the repository call's completion or error is the caller's
     * result.
     */
    override fun generateAlert(generatedAlertModel: GenerateAlertModel): Completable {
        return alertsRepository.saveSyncFailedAsset(generatedAlertModel)
    }

}
