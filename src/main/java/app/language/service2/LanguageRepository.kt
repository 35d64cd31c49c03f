package app.language.service2

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Language codes cross this interface in underscore form, such as "en_US".
 */
internal interface LanguageRepository {
    /**
     * Get the user's current language used in the profile
     */
    fun getUserLanguage(): Single<String>

    /**
     * Update the user's current language selection
     */
    fun updateUserLanguage(languageCode: String): Completable
}
