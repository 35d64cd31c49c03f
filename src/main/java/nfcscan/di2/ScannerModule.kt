package nfcscan.di2

import androidx.appcompat.app.AppCompatActivity
import app.nfc.battery.NFCTagFactory
import app.connectivity.monitor.ConnectivityMonitor as SystemUtils
import dagger.Module
import dagger.Provides

@Module
class ScannerModule(@JvmField val activity: AppCompatActivity)
{
    @Provides
    fun providesSystemUtils() = SystemUtils(activity)

    @Provides
    fun providesNfcTagFactory(): NFCTagFactory = NFCTagFactory()
}
