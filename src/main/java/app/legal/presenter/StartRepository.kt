/*
 * Backs StartRepositoryContract by delegating to a status source, environment settings and a
 * language interactor. It returns RxJava types, so callers decide when the work runs. Environment
 * switching is the one method that mixes immediate and deferred effects.
 */
package app.legal.presenter

import app.config.EnvironmentSettings
import app.config.EnvironmentType
import app.storage.PersistenceStorage
import app.monitor.AppStateHolder
import app.language.domain.LanguageInteractorContract
import app.language.model.datamodel.LanguageModel
import app.status.contract.StatusSource
import io.reactivex.Completable
import io.reactivex.Single

class StartRepository(private val startInteractor: StatusSource,
                      private val environmentConfig: EnvironmentSettings,
                      private val languageInteractor: LanguageInteractorContract) :
        StartRepositoryContract {
    override fun logout(): Single<String> {
        return startInteractor.observeName()
    }

    /**
     * The environment type is written at call time, before anyone subscribes. The sharedStore!!
     * lookup in the andThen argument also runs now, so a null store throws here. The storage clear
     * and the sync-status stream run only on subscription, with the clear first.
     */
    override fun clearCache(environment: EnvironmentType): Completable {
        environmentConfig.environmentType = environment
        return PersistenceStorage
                .clear()
                .andThen(AppStateHolder.sharedStore!!.observeSyncStatus())
    }

    override fun isKeepMeLoggedIn(): Single<Boolean> {
        return startInteractor.observeLoggedIn()

    }

    /**
     * Only the language code is saved; the model's other fields are dropped.
     */
    override fun setLanguage(language: LanguageModel): Completable {
        return languageInteractor.saveLanguage(language.code)
    }

    override fun isTncAccepted(): Single<Boolean> {
        return startInteractor.observeSyncing()
    }

    override fun getLanguage(): Single<LanguageModel> {
        return languageInteractor.getUserLanguage()
    }

    /**
     * Read synchronously, so it reflects the last clearCache call even if that Completable was
     * never subscribed.
     */
    override fun getEnvironment(): EnvironmentType {
        return environmentConfig.environmentType
    }
}
