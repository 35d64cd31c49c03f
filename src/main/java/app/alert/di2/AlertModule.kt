/*
 * Lists the alert component's entry points: an accessor for the alerts repository, and inject
 * overloads chosen by the static type of the interactor passed in.
 */
package app.alert.di2

interface AlertModule {
    fun provideAlertsRepository(): alert.model.repository.AlertsRepository

    fun inject(interactor: app.alert.domain.ActiveAlertCountInteractor)

    fun inject(interactor: app.alert.domain.AlertActionInteractor)

    fun inject(interactor: app.alert.domain.AlertAssetSyncFailedInteractor)

    fun inject(interactor: app.alert.domain.AlertFilterInteractor)

    fun inject(interactor: app.alert.domain.AlertDetailInteractor)

    fun inject(interactor: app.alert.domain.UserAlertSettingsInteractor)
}
