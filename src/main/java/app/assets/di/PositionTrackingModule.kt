/*
 * Dagger module with no bindings that holds a private Context.
 */
package app.assets.di

import android.content.Context
import dagger.Module

@Module
internal class PositionTrackingModule(private val context: Context)
