package app.asset.di

import android.content.Context

/**
 * Keeps only the Context; it is given to the component builder as the asset module.
 */
class AssetDataModule(private val context: Context)
