/*
 * Dagger module that exposes its Context as a singleton and builds one WorkerRepositoryImpl from
 * that same Context.
 */
package app.worker.di

import android.content.Context
import app.worker.domain.WorkerRepository
import app.worker.repository.WorkerRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class WorkerModule(private val context: Context) {

    @Singleton
    @Provides
    internal fun providerContext(): Context {
        return context;
    }
    @Singleton
    @Provides
    internal fun providesWorkerRepository(context: Context): WorkerRepository {
        return WorkerRepositoryImpl(context)
    }

}
