/*
 * Declares the language operations LanguageInteractor offers: listing supported languages and
 * reading, saving and syncing the user's language.
 */
package app.language.domain

import app.language.model.datamodel.LanguageModel
import io.reactivex.Completable
import io.reactivex.Single

interface LanguageInteractorContract {
    val supportedLanguages: Single<List<LanguageModel>>

    fun syncLanguage(): Completable

    fun saveLanguage(languageCode: String): Completable

    fun getUserLanguage(refresh: Boolean = false): Single<LanguageModel>
}
