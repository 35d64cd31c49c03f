package app.assets.di

import android.content.Context
import dagger.Module

/**
 * Root module that brings in the network, tracking, ATS and application modules.
 */
@Module(includes = [LanviMexNetworkModule::class, LanviMexModule::class, AtsModule::class, LanviMexApplicationModule::class])
internal class LanviMexEnvironmentModule(private val context: Context)
