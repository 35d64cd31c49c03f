package app.language.domain

import app.language.model.datamodel.LanguageModel
import z.b.b
import z.b.t

interface LanguageInteractorContract {
    val supportedLanguages: t<List<LanguageModel>>

    fun syncLanguage(): b

    fun saveLanguage(languageCode: String): b

    /**
     * Callers that omit refresh pass false, which LanguageInteractor forwards unchanged.
     */
    fun getUserLanguage(refresh: Boolean = false): t<LanguageModel>
}
