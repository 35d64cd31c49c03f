package app.language.service

import app.language.service.response.LanguageResponse

/**
 * Represents supported languages which allows managing (get, filter and fallback),
 * supported languages for the application.
 */
interface SupportedLanguages {
    /**
     * @return gets the list of all languages supported by the application.
     */
    fun getSupportedLanguages(): List<LanguageResponse>?

    /**
     * @return gets the default configured language.
     */
    fun getDefaultLanguage(): LanguageResponse

    /**
     * Finds and returns the language with supplied language [code].
     *
     * @param code of the language to be searched.
     * @return Returns language object with supplied language code, or null if the given language
     * code is not supported.
     */
    fun findLanguage(code: String?): LanguageResponse?

    /**
     * @param languageCode of the language to be checked.
     * @return returns true if the given language code is present in supported languages; else false.
     */
    fun isSupported(languageCode: String?): Boolean

    /**
     * @return saved locale code.
     */
    fun getSavedLanguageCode(): String?
}
