package app.asset.di

import android.content.Context

/**
 * Keeps only the Context; it is given to the component builder as the network module.
 */
class AssetNetworkModule(private val context: Context)
