package app.welribex.di

import android.content.Context
import dagger.Module

/**
 * Dagger module holding the Context given at construction.
 */
@Module
class WelriBexModule(
    private val context: Context
)
