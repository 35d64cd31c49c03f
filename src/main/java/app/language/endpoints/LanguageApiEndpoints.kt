/*
 * Holds a debug flag and user-settings URL as one immutable value.
 */
package app.language.endpoints

data class LanguageApiEndpoints(
    val isDebugOn: Boolean,
    val userSettingsUrl: String
)
