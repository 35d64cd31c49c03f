package app.addqty.di

import android.content.Context
import dagger.Module

/**
 * Given to the builder's environmentModule step; declares no providers here.
 */
@Module
class BelriTraEnvironmentModule(private val context: Context)
