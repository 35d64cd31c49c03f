package app.addqty.di

import android.content.Context
import dagger.Module

/**
 * Given to the builder's endpointModule step; declares no providers here.
 */
@Module
class BelriTraNetworkModule(private val context: Context)
