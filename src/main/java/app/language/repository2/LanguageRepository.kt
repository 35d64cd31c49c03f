package app.language.repository2

import app.language.exceptions.LanguageException
import app.language.service2.LanguageService
import app.language.model.datamodel.LanguageModel
import app.language.service.SupportedLanguages
import app.language.storage.LanguageStorage
import io.reactivex.Completable
import io.reactivex.Single

internal class LanguageRepository constructor(
    private val languageStorage: LanguageStorage,
    private val languageService: LanguageService,
    private val supportedLanguage: SupportedLanguages,
) : LanguageRepositoryContract {
    // Minimum time in milliseconds between two network requests for the user language
    private val cacheDurationMillis = 1000L
    /**
     * Starts at construction time, so network fetches begin only once cacheDurationMillis has
     * passed after construction.
     */
    private var lastUpdateMillis = System.currentTimeMillis()

    /**
     * {@inheritDoc}
     */
    override fun getLanguages(): Single<List<LanguageModel>> {
        // A null supported list yields an empty list.
        return supportedLanguage
            .getSupportedLanguages()
            ?.map { language ->
                LanguageModel(
                    name = language.name!!,
                    code = language.code!!,
                )
            }
            .orEmpty()
            .let { Single.just(it) }
    }

    /**
     * {@inheritDoc}
     */
    override fun getLanguage(fromStorage: Boolean): Single<LanguageModel> {
        var shouldUpdate = false

        // Check if we should fetch from the network
        if (!fromStorage) {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: last update at t=0; a call at t=500 reads storage, a call at t=1000
            // fetches.
            if (currentTimeMillis - lastUpdateMillis >= cacheDurationMillis) {
                shouldUpdate = true
            }
        }

        // If we need to update from the network
        if (shouldUpdate) {
            return languageService.getUserLanguage()
                .flatMap { languageCode ->
                    lastUpdateMillis = System.currentTimeMillis()
                    // Deferred so the model is read after the save completes, returning the newly
                    // stored code.
                    languageStorage.saveLanguageCode(languageCode)
                        .andThen(Single.defer { Single.just(savedLanguageModel) })
                }
                .onErrorResumeNext { _: Throwable ->
                    Single.just(savedLanguageModel)
                }
        }

        // Otherwise, get from storage
        return Single.just(savedLanguageModel)
    }

    /**
     * Updates the user language SDK preferred [languageCode] to BE & save locally.
     * Once BE updated, then the user language preferred is saved locally which will be used later in future requests.
     *
     * @param languageCode localeCode of the language the user wants to update.
     * @return returns the update user language [Completable].
     */
    override fun saveLanguage(languageCode: String): Completable {
        // Deferred so the local save runs only after the backend update succeeds; a failed update
        // leaves storage unchanged.
        return languageService.updateUserLanguage(languageCode)
            .andThen(Completable.defer { languageStorage.saveLanguageCode(languageCode) })
    }

    private val savedLanguageModel: LanguageModel
        /**
         * Retrieves the saved language code or fallback language code & returns supported [LanguageModel].
         *
         * @return [LanguageModel] for the user added language.
         * If the user added language is not supported by SDK or no language is added by user, returns fallback language code.
         */
        get() {
            // A missing, empty or unsupported stored code resolves to the fallback language.
            return languageStorage.getLanguageCode2().let { languageCode ->
                if (languageCode.isNullOrEmpty()) fallbackLanguage
                else supportedLanguage.findLanguage(languageCode)?.run(::LanguageModel)
                    ?: fallbackLanguage
            }
        }

    private val fallbackLanguage: LanguageModel
        /**
         * Finds fallback language to return [LanguageModel].
         *
         * @return fallback language model. [LanguageModel]
         * @throws [LanguageException] if can't find any supported language.
         */
        get() {
            // Prefers the SupportedLanguages saved code when it is supported, otherwise the
            // default language's code.
            val languageCode = supportedLanguage.getSavedLanguageCode().let { languageCode ->
                if (supportedLanguage.isSupported(languageCode))
                    languageCode
                else
                    supportedLanguage.getDefaultLanguage().code
            }

            // Throws LanguageException if even that code is not found.
            return supportedLanguage.findLanguage(languageCode)?.run(::LanguageModel)
                ?: throw LanguageException("No supported language found!!")
        }
}
