/*
 * Carries the context that LanguageInteractor hands to the network configuration.
 */
package app.language.di

import android.content.Context

class LanguageNetworkModule(val context: Context)
