/*
 * Dagger module that supplies an NFCAvailability helper built from the held context and a
 * ConnectivityMonitor. Dagger obtains the monitor from the second provider, which builds it from
 * the application context.
 */
package nfcscan.di2

import android.content.Context
import app.nfc.scan.NFCAvailability
import app.nfc.scan.NFCAvailabilityHelper
import app.connectivity.monitor.ConnectivityMonitor as SystemUtils
import dagger.Module
import dagger.Provides

@Module
class AvailabilityModule(val context: Context) {
    @Provides
    fun providesNFCAvailabilityHelper(systemUtils: SystemUtils): NFCAvailability =
        NFCAvailabilityHelper(context, systemUtils)

    @Provides
    fun providesSystemUtils() = SystemUtils(context.applicationContext)
}
