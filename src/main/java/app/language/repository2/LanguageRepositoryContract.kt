package app.language.repository2

import app.language.model.datamodel.LanguageModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Represents Language repository.
 *
 * @property [saveLanguage] Updates the new user language preferences.
 * @property [getLanguage] Requests current user language preferences.
 * @property [getLanguages] Requests all the supported languages.
 */
internal interface LanguageRepositoryContract {
    /**
     * Updates the user language SDK preferred language code to BE & save locally.
     * Once BE updated, then the user language preferred is saved locally which will be used later in future requests.
     *
     * @param languageCode code of the language the user wants to update.
     * @return returns the update user language state [Completable].
     */
    fun saveLanguage(languageCode: String): Completable

    /**
     * Retrieves the saved language code or fallback language code & returns supported [LanguageModel].
     *
     * @param useSavedLanguage set true to always to return saved language instead of making network
     * call. Set false to load current language from network once the refresh interval has passed.
     * @return returns the saved language object or fallback language object.
     * If the user added language is not supported by SDK or no language is added, returns fallback language code.
     */
    fun getLanguage(useSavedLanguage: Boolean): Single<LanguageModel>

    /**
     * Retrieves all the languages supported by SDK.
     *
     * @return returns the list of supported languages.
     */
    fun getLanguages(): Single<List<LanguageModel>>
}
