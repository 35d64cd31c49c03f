/*
 * Gathers device status for the app: a persistent install id, battery level, network type,
 * battery-optimization exemption, Bluetooth and location state. Connectivity listeners sit in a
 * concurrent queue and are fed by one broadcast receiver that watches Bluetooth adapter state and
 * location provider changes. The receiver is registered when the first listener arrives and
 * unregistered when the last one leaves. The AdapterMonitor methods are all forwarded to an
 * internal NfcMonitor, so NFC listeners are kept apart from connectivity listeners.
 */
package app.connectivity.monitor

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

class ConnectivityMonitor(context: Context) : AdapterMonitor {

	val appContext: Context = context.applicationContext

	// Generated once and stored in the preferences, so it stays the same across launches
	@get:SuppressLint("HardwareIds")
	val id: String?
		get() {
			val prefs = appContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

			// An absent key, or one stored with a null or empty value, causes a new id to be built
			// from a fixed prefix and an uppercased random UUID.
			if (prefs.contains("id").not() || TextUtils.isEmpty(prefs.getString("id", null))) {
				prefs.edit()
					.putString("id", StringBuilder("APP-Acme-Tracker-").append(UUID.randomUUID().toString().uppercase()).toString())
					.apply()
			}

			// apply writes to disk asynchronously but updates the in-memory preferences at once,
			// so this read sees the id just stored.
			return prefs.getString("id", null)
		}

	val batteryLevel: Int
		get() {
			var level = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: -1

			// A missing BatteryManager gives -1, and any value of zero or below falls back to the
			// sticky battery broadcast.
			if (level <= 0) {
				// Registering a null receiver only returns the last sticky battery intent; if
				// there is none, the result is -1.
				val intent = appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1

				val batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
				val batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

				// Scales to percent, e.g. level 45 with scale 50 gives 90; a missing level or a
				// non-positive scale yields -1.
				level = if (batteryLevel >= 0 && batteryScale > 0) {
					(batteryLevel * 100) / batteryScale
				} else {
					-1
				}
			}

			return level
		}

	@SuppressLint("MissingPermission")
	fun getNetworkType(): NetworkType? {
		return connectivityHelper?.let { monitor ->
			try {
				when {
					// From API 23 a network counts only if it has internet capability and is
					// validated; with no active network or no capabilities the result is NONE.
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> monitor.connectivityManager.activeNetwork?.let {
						monitor.connectivityManager.getNetworkCapabilities(it)?.let { network ->
							if (network.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && network.hasCapability(
									NetworkCapabilities.NET_CAPABILITY_VALIDATED
								)
							) {
								when {
									// Cellular is tested first, so a network that reports both
									// cellular and Wi-Fi transport is classed as CELLULAR.
									network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
									network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
									else -> NetworkType.OTHER
								}
							} else NetworkType.NONE
						}
					} ?: NetworkType.NONE

					else -> monitor.connectivityManager.activeNetworkInfo?.let {
						@Suppress("DEPRECATION")
						when (it.type) {
							ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
							ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
							else -> NetworkType.OTHER
						}
					} ?: NetworkType.NONE
				}
			} catch (e: Exception) {
				// Any exception from the connectivity queries is reported as NONE rather than
				// thrown.
				NetworkType.NONE
			}
		}
	}

	fun isBatteryOptimizationIgnored(): Boolean
		{
			// Exemption from battery optimization can only be queried from API 23, so older
			// releases report true; a missing PowerManager reports false.
			return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				true
			} else {
				val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as? PowerManager
				powerManager?.isIgnoringBatteryOptimizations(appContext.packageName) ?: false
			}
		}

	private val bluetoothAdapter: BluetoothAdapter? = with(appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager) {
		this?.adapter
	}

	/**
	 * Needs both a Bluetooth adapter and the BLE system feature, and is computed once at
	 * construction.
	 */
	val bluetoothSupported: Boolean = bluetoothAdapter != null && appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

	fun isBluetoothEnabled(): Boolean
		= bluetoothSupported && bluetoothAdapter?.isEnabled ?: false

	fun hasLocationPermission(): Boolean
		{
			return ContextCompat.checkSelfPermission(
				appContext, Manifest.permission.ACCESS_FINE_LOCATION
			) == PackageManager.PERMISSION_GRANTED
		}

	fun isLocationEnabled(): Boolean
		{
			return (appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.run {
				// Trace: enabled providers [passive] give false, [passive, gps] give true, and an
				// empty list falls back to asking whether GPS or network is enabled.
				val providers = getProviders(true)

				(providers.size != 1 || !providers.contains(LocationManager.PASSIVE_PROVIDER)) && (providers.isNotEmpty() || isProviderEnabled(
					LocationManager.GPS_PROVIDER
				) || isProviderEnabled(LocationManager.NETWORK_PROVIDER))
			} ?: false
		}

	private val batteryManager: BatteryManager? = appContext.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager

	private val connectivityHelper = NetworkMonitor(context)

	/**
	 * Used with removeAll, so every queued entry whose hashCode equals the given listener's is
	 * removed, including one added twice.
	 */
	private class ListenerMatcher(private val listener: ConnectivityListener) :
			Function1<ConnectivityListener, Boolean> {
		override fun invoke(listener2: ConnectivityListener): Boolean {
			return listener2.hashCode() == listener.hashCode()
		}
	}

	/**
	 * The queue accepts duplicates and can be iterated by the receiver while listeners are being
	 * added or removed.
	 */
	private val listeners = ConcurrentLinkedQueue<ConnectivityListener>()
	private val bluetoothFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)

	private val receiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			when (intent.action) {
				BluetoothAdapter.ACTION_STATE_CHANGED -> {
					// With Int.MIN_VALUE as the default, a missing state matches neither branch,
					// and the turning-on and turning-off states are ignored as well.
					val extra = Int.MIN_VALUE
					when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, extra)) {
						BluetoothAdapter.STATE_OFF -> listeners.forEach { it.onNetworkLost() }
						BluetoothAdapter.STATE_ON -> listeners.forEach { it.onNetworkAvailable() }
					}
				}

				LocationManager.PROVIDERS_CHANGED_ACTION -> {
					if (isLocationEnabled()) {
						listeners.forEach { it.onNetworkUnavailable() }
					} else {
						listeners.forEach { it.onNetworkChanged() }
					}
				}
			}
		}
	}

	init {
		// One receiver handles both event kinds, so the location action joins the Bluetooth
		// filter.
		bluetoothFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
	}

	fun addConnectivityListener(listener: ConnectivityListener) {
		listeners.add(listener)
		// Registers only on the step from zero to one listener; later adds reuse that
		// registration.
		if (listeners.size == 1) {
			appContext.registerReceiver(receiver, bluetoothFilter)
		}
	}

	fun removeConnectivityListener(listener: ConnectivityListener) {
		listeners.removeAll(ListenerMatcher(listener))

		if (listeners.isEmpty()) {
			try {
				appContext.unregisterReceiver(receiver)
			} catch (e: IllegalArgumentException) {
				// receiver was not registered
			}
		}
	}

	override fun addListener(listener: AdapterStateListener) {
		nfcMonitor.addListener(listener)
	}

	override fun removeListener(listener: AdapterStateListener) {
		nfcMonitor.removeListener(listener)
	}

	override fun isAvailable(): Boolean {
		return nfcMonitor.isAvailable()
	}

	override fun isEnabled(): Boolean {
		return nfcMonitor.isEnabled()
	}

	private val nfcMonitor =  NfcMonitor(context.applicationContext)
}
