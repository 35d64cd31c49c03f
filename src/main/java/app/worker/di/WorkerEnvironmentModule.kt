package app.worker.di

import android.content.Context
import dagger.Module

/**
 * Declares no providers; WorkerInteractor still passes it the same Context as WorkerModule.
 */
@Module
class WorkerEnvironmentModule(private val context: Context)
