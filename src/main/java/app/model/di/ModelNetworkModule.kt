package app.model.di

import android.content.Context
import dagger.Module

/**
 * Dagger module holding the Context; it declares no provider methods.
 */
@Module
class ModelNetworkModule(val context: Context)
