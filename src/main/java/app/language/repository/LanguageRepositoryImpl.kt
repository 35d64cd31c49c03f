/*
 * Answers both language queries by delegating directly to the interactor's supported languages and
 * user language.
 */
package app.language.repository

import app.language.domain.LanguageInteractorContract

class LanguageRepositoryImpl(private val languageInteractor: LanguageInteractorContract): LanguageRepository {

    override fun getLanguages() = languageInteractor.supportedLanguages

    override fun getCurrentLanguage() = languageInteractor.getUserLanguage()
}
