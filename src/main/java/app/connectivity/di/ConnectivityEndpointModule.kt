package app.connectivity.di

import android.content.Context
import dagger.Module

@Module
class ConnectivityEndpointModule(val context: Context) {

}
