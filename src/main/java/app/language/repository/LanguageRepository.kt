/*
 * Fetches the supported languages and the user's current language as Rx Singles.
 */
package app.language.repository

import app.language.model.datamodel.LanguageModel
import io.reactivex.Single

interface LanguageRepository {

    fun getLanguages(): Single<List<LanguageModel>>

    fun getCurrentLanguage(): Single<LanguageModel>

}
