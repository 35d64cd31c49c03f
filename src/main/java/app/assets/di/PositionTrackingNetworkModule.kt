/*
 * Dagger module that includes the utility, security and helper modules.
 */
package app.assets.di

import android.content.Context
import dagger.Module

@Module(includes = [MvvmUtilsModule::class, AtsSecurityModule::class, AtsHelperModule::class])
internal class PositionTrackingNetworkModule(private val context: Context)
