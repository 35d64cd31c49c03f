/*
 * Dagger module for the scan component. It provides a ConnectivityMonitor built directly from the
 * activity and a new NFCTagFactory on each request.
 */
package nfcscan.di2

import androidx.appcompat.app.AppCompatActivity
import app.nfc.battery.NFCTagFactory
import app.connectivity.monitor.ConnectivityMonitor as SystemUtils
import dagger.Module
import dagger.Provides
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module
class ScannerModule(@JvmField val activity: AppCompatActivity)
{
    @Provides
    fun providesSystemUtils() = SystemUtils(activity)

    @Provides
    fun providesNfcTagFactory(): NFCTagFactory = NFCTagFactory()

    companion object {
        // Marked transient and exposed as a static field, so it is kept out of serialization.
        @JvmField
        @Transient
        var probeData: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun getProbes(): BooleanArray {
            // Fills probeData from the JaCoCo agent on the first call and returns that cached
            // array afterwards. The call passes the class-name string's hashCode as the id, the
            // name itself and a count of 15.
            return probeData ?: Offline.getProbes("com/am/feature/nfcscan/di/ScannerModule".hashCode().toLong(),
                "com/am/feature/nfcscan/di/ScannerModule", 15).also { probeData = it }
        }
    }
}
