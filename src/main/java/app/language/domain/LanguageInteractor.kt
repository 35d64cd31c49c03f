/*
 * Gives the app its language operations by delegating to a repository built in the constructor.
 * The init block assembles local storage, a remote settings service and a supported-languages
 * service. The remote service reaches the settings URL taken from the component's language config.
 * Every public method then forwards to that repository, and syncLanguage chains a read of the
 * user's language into a save.
 */
package app.language.domain

import android.content.Context
import app.language.repository2.LanguageRepository
import app.language.repository2.LanguageRepositoryContract
import app.language.model.datamodel.LanguageModel
import app.language.service2.LanguageService
import app.language.service2.LanguageSettingApi
import app.language.storage.LanguageStorage
import app.language.service.SupportedLanguagesService
import app.language.di.LanguageDataComponent
import app.language.di.LanguageEnvironmentModule
import app.language.di.LanguageModule
import app.language.di.LanguageNetworkModule
import h.b.c.a0.provider.UserProvider
import app.network.MicroServiceProvider
import network.config.NetworkConfig
import app.storage.PersistenceStorage
import io.reactivex.Completable
import io.reactivex.Single

class LanguageInteractor(context: Context) : LanguageInteractorContract {
    /**
     * Assigned in init, so it is set once construction finishes; being internal, code in the same
     * module can swap in another repository.
     */
    internal lateinit var languageRepository: LanguageRepositoryContract

    /**
     * Each access asks the repository again and returns a fresh Single.
     */
    override val supportedLanguages: Single<List<LanguageModel>>
        get() {
            return languageRepository.getLanguages()
        }

    init {
        val languageModule = LanguageModule(context)
        val environmentModule = LanguageEnvironmentModule(context)
        val networkModule = LanguageNetworkModule(context)
        // The built component is used only for provideLanguageConfig, which supplies both the
        // service config and the userSettingsUrl.
        val create = LanguageDataComponent.builder()
            .languageModule(languageModule)
            .languageEnvironmentModule(environmentModule)
            .languageNetworkModule(networkModule)
            .build()
        // The repository is wired by hand from the modules; only the endpoints come from the component.
        this.languageRepository = LanguageRepository(
            LanguageStorage(PersistenceStorage),
            LanguageService(
                UserProvider(languageModule.context),
                create.provideLanguageConfig(),
                MicroServiceProvider(
                    NetworkConfig(
                        networkModule.context,
                        create.provideLanguageConfig().userSettingsUrl
                    )
                ).createService(LanguageSettingApi::class.java)
            ),
            SupportedLanguagesService(languageModule.context)
        )
    }

    /**
     * Reads the language with refresh false, the interface default, then saves its code. The
     * result completes after the save, and an error from either step reaches the subscriber.
     */
    override fun syncLanguage(): Completable {
        val completable = getUserLanguage().flatMapCompletable { userLanguage ->
            languageRepository.saveLanguage(userLanguage.code)
        }
        return completable
    }

    override fun saveLanguage(languageCode: String): Completable {
        return languageRepository.saveLanguage(languageCode)
    }

    override fun getUserLanguage(refresh: Boolean): Single<LanguageModel> {
        return languageRepository.getLanguage(refresh)
    }
}
