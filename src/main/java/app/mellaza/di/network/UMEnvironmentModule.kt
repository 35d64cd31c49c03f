package app.mellaza.di.network

import android.content.Context

/**
 * Holds the context privately, with no providers declared.
 */
class UMEnvironmentModule (private val context : Context)
