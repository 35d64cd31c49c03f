/*
 * Dagger module that supplies a ConnectivityMonitor built from its constructor Context; the method
 * has no scope, so each injection gets a new monitor.
 */
package app.connectivity.di

import android.content.Context
import app.connectivity.monitor.ConnectivityMonitor
import dagger.Module
import dagger.Provides

@Module
class ConnectivityModule(val context: Context) {

    /**
     * Provides [ConnectivityMonitor] to the object graph.
     */
    @Provides()
    fun provideSystemUtils(): ConnectivityMonitor {
        return ConnectivityMonitor(context)
    }

}
