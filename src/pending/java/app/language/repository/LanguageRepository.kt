package app.language.repository

import app.language.model.datamodel.LanguageModel
import z.b.t

/**
 * Supplies the selectable languages and, separately, the language currently set.
 */
interface LanguageRepository {

    fun getLanguages(): t<List<LanguageModel>>

    fun getCurrentLanguage(): t<LanguageModel>

}
