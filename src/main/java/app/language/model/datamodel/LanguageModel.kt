/*
 * Holds a language name and code; the secondary constructor fails when either response field is
 * null.
 */
package app.language.model.datamodel

import app.language.service.response.LanguageResponse

data class LanguageModel(
    val name: String,
    val code: String
) {
    constructor(languageResponse: LanguageResponse) : this(
        languageResponse.name!!,
        languageResponse.code!!
    )
}
