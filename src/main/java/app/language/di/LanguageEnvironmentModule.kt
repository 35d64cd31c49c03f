package app.language.di

import android.content.Context

/**
 * Holds only the context, which is handed to LanguageDataComponent's builder.
 */
class LanguageEnvironmentModule(val context: Context)
