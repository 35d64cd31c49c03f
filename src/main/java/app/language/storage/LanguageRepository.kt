/*
 * Contract for reading the current language code and saving a new one.
 */
package app.language.storage

import io.reactivex.Completable

interface LanguageRepository {
    fun getLanguageCode2(): String
    fun saveLanguageCode(languageCode: String): Completable
}
