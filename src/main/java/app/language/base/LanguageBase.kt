/*
 * Declares an empty class with no members or behavior.
 */
package app.language.base

class LanguageBase
