/*
 * Carries the Android context given to the language component builder.
 */
package app.language.di

import android.content.Context

class LanguageModule(val context: Context)
