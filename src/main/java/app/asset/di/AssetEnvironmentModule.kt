package app.asset.di

import android.content.Context

/**
 * Keeps only the Context; it is given to the component builder as the endpoints provider.
 */
class AssetEnvironmentModule(private val context: Context)
