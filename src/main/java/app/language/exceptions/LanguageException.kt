package app.language.exceptions

/**
 * Represents all exceptions related to Language SDK.
 */
class LanguageException(message: String) : Exception(message)
