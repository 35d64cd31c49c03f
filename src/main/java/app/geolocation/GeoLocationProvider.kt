/*
 * Wraps the Play services fused location client to deliver either continuous updates or a single
 * last known fix. start registers one LocationListenerBase at a time, replacing any earlier one,
 * and also fires a location-settings check whose outcome goes to the two nested listener objects;
 * stop unregisters that listener. getLocation reads the cached last location, wraps it in a
 * LocationSnapshot and hands it to a LocationCallback, falling back to notifyResult when there is
 * none. The location mode label, read from system settings at construction, and the
 * ConnectivityMonitor are shared by these paths.
 */
package app.geolocation

import android.content.Context
import android.location.Location
import android.os.Looper
import android.provider.Settings
import app.connectivity.monitor.ConnectivityMonitor
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class GeoLocationProvider(applicationContext: Context, private val utils: ConnectivityMonitor) : LocationProvider {
    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext)
    /**
     * Read once when the provider is built, so later changes to the system location mode are not
     * reflected; a missing setting yields "can't identify" instead of throwing.
     */
    private var locationModeLabel = try {
        val locationMode: Int = Settings.Secure.getInt(applicationContext.contentResolver, Settings.Secure.LOCATION_MODE)
        when (locationMode) {
            Settings.Secure.LOCATION_MODE_OFF -> {
                "location mode off"
            }
            Settings.Secure.LOCATION_MODE_SENSORS_ONLY -> {
                "device only"
            }
            Settings.Secure.LOCATION_MODE_BATTERY_SAVING -> {
                "battery saving"
            }
            Settings.Secure.LOCATION_MODE_HIGH_ACCURACY -> {
                "high accuracy"
            }
            else -> "can't identify"
        }
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
        "can't identify"
    }

    private val settingsClient = LocationServices.getSettingsClient(applicationContext)

    /**
     * The listener currently registered for updates; start and stop, both synchronized, are its
     * only writers, so at most one registration made through them is live.
     */
    private var listener: LocationListenerBase? = null

    @Synchronized
    override fun start(request: GeoLocationRequest,
                       callback: LocationListenerBase,
                       looper: Looper) {
        timber.log.Timber.tag("GeoLocation")
        // Drops the previous registration first, so calling start twice does not leave two
        // listeners receiving updates.
        listener?.let { fusedLocationClient.removeLocationUpdates(it) }
        listener = callback

        val locationRequest: LocationRequest = createLocationRequest(request)
        fusedLocationClient.setMockMode(false)

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // The settings check runs asynchronously and its result only reaches the two nested
        // listeners; updates are requested below whatever that result turns out to be.
        settingsClient.checkLocationSettings(builder.build())
                .addOnSuccessListener(LocationSettingsLogger)
                .addOnFailureListener(LocationFailureLogger)
        // Updates are delivered on the caller's looper; listener is non-null here because it was
        // assigned above within the same synchronized call.
        fusedLocationClient.requestLocationUpdates(locationRequest, listener!!, looper)

    }

    /**
     * maxAgeMillis does not filter the fix; it only sets the snapshot's stale flag, so a stale
     * location is still delivered to the callback.
     */
    override fun getLocation(callback: LocationCallback, maxAgeMillis: Long) {
        timber.log.Timber.tag("GeoLocation")
        val result = fusedLocationClient.lastLocation
        if (null != result) {
            val completionListener = object : OnSuccessListener<Location> {
                override fun onSuccess(location: Location?) {
                    // A successful task can still hold null when no fix is cached; that case goes
                    // to notifyResult just like a missing task.
                    if (location != null) {
                        val snapshot = LocationSnapshot(location, maxAgeMillis)
                        val locationInfo = String.format(Locale.getDefault(),
                                "lat:%1\$f, lng:%2\$f, accuracy:%3\$s, alt:%4\$f, ts:%5\$s,  mode:%6\$s, battery:%7\$d",
                                snapshot.latitude,
                                snapshot.longitude,
                                snapshot.accuracy,
                                snapshot.altitude,
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                                        .format(Date(snapshot.fixTime)),
                                locationModeLabel,
                                utils.batteryLevel)
                        timber.log.Timber.tag("GeoLocation")
                        callback.onLocation(snapshot)
                    } else {
                        notifyResult(callback)
                    }
                }
            }
            result.addOnSuccessListener(completionListener)
        } else {
            notifyResult(callback)
        }
    }

    /**
     * Synchronized with start so a stop cannot interleave with replacing the registered listener.
     */
    @Synchronized
    override fun stop() {
        timber.log.Timber.tag("GeoLocation")
        listener?.let { fusedLocationClient.removeLocationUpdates(it) }
        listener = null
    }

    /**
     * True only when Play services report SUCCESS and the monitor also says location is enabled;
     * either alone is not enough.
     */
    override fun isAvailable(application: Context): Boolean {
        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application)
        return resultCode == ConnectionResult.SUCCESS && utils.isLocationEnabled()
    }

    /**
     * Derives the update cadence from the request duration: for durationSeconds = 30, timeout is
     * 30000 ms, interval 15000 ms and fastestInterval 7500 ms; a duration of 0 gives 0 for both.
     */
    private fun createLocationRequest(request: GeoLocationRequest): LocationRequest {
        val timeout = TimeUnit.SECONDS.toMillis(request.durationSeconds.toLong())
        val accuracy = request.accuracy
        val mode = request.mode
        // maxAgeMinutes appears only in the description text and does not shape the returned
        // request.
        val maxAge = request.maxAgeMinutes
        val description = "createLocationRequest: timeout=$timeout, accuracy=${accuracy.name}, mode=$mode, age=$maxAge, locationMode=$locationModeLabel"
        timber.log.Timber.tag("GeoLocation")
        return LocationRequest().apply {
            interval = timeout / 2
            fastestInterval = timeout / 4
            // This when is exhaustive over the three Accuracy values, so adding a value to the
            // enum requires a new branch here.
            priority = when (accuracy)  {
                GeoLocationRequest.Accuracy.BEST_POSSIBLE -> LocationRequest.PRIORITY_HIGH_ACCURACY
                GeoLocationRequest.Accuracy.MEDIUM -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                GeoLocationRequest.Accuracy.LOW -> LocationRequest.PRIORITY_LOW_POWER
            }

            // Only SINGLE caps the request at one update; every other mode keeps the client's
            // default update count.
            if (GeoLocationRequest.RequestMode.SINGLE == mode) {
                numUpdates = 1
            }
        }
    }

    /**
     * Separates "no fix" from "location off": with location enabled the callback gets
     * onLocation(null), otherwise onError(DISABLED).
     */
    private fun notifyResult(callback: LocationCallback) {
        utils.isLocationEnabled().also {
            if (it) {
                timber.log.Timber.tag("GeoLocation")
                callback.onLocation(null)
            } else {
                timber.log.Timber.tag("GeoLocation")
                callback.onError(LocationError.DISABLED)
            }
        }
    }

    /**
     * Singleton success listener for the settings check; it assembles the usable and present flags
     * for location, GPS, network and BLE into one space-separated text.
     */
    object LocationSettingsLogger : OnSuccessListener<LocationSettingsResponse> {
        override fun onSuccess(locationSettingsResponse: LocationSettingsResponse) {
            val state = locationSettingsResponse.locationSettingsStates
            val logBuilder = StringBuilder()
            logBuilder.apply {
                append("is location usable ")
                append(state.isLocationUsable)
                append(' ')
                append("is location present ")
                append(state.isLocationPresent)
                append(' ')
                append("is GPS usable ")
                append(state.isGpsUsable)
                append(' ')
                append("is GPS present ")
                append(state.isGpsPresent)
                append(' ')
                append("is network location usable ")
                append(state.isNetworkLocationUsable)
                append(' ')
                append("is network location present ")
                append(state.isNetworkLocationPresent)
                append(' ')
                append("is BLE usable ")
                append(state.isBleUsable)
                append(' ')
                append("is BLE present ")
                append(state.isBlePresent)
                append(' ')
                timber.log.Timber.tag("GeoLocation")
            }
        }
    }


    /**
     * Singleton failure listener for the same settings check; a failure here does not stop start
     * from requesting updates.
     */
    object LocationFailureLogger : OnFailureListener {
        override fun onFailure(exception: Exception) {
            timber.log.Timber.tag("GeoLocation")
        }
    }

    companion object
}
