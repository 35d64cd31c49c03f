/*
 * Turns each provider fix into a LocationSnapshot and hands it to the owning GeoLocationManager
 * through notifySuccess. In SINGLE mode it stops the request first, so a single fix ends it. It
 * also reads the device location-mode setting and the battery level.
 */
package app.geolocation

import android.provider.Settings
import com.google.android.gms.location.LocationResult
import app.geolocation.GeoLocationRequest.RequestMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Location provider updates listener.
 */
internal class LocationUpdateListener(private val owner: GeoLocationManager) : LocationListenerBase() {

    override fun onLocationResult(locationResult: LocationResult) {
        owner.taskId
        timber.log.Timber.tag("GeoLocation")
        // Stopping first cancels the timeout, so TimeoutTask cannot report TIMEOUT after this
        // success. It also runs while the state is still IN_PROGRESS, which stopRequest requires.
        if (RequestMode.SINGLE == owner.request.mode) owner.stopRequest()

        // Only the first location of the batch is used; maxAgeMinutes 10 is passed as 600,000 ms.
        val locationValue = LocationSnapshot(
            locationResult.locations[0],
            TimeUnit.MINUTES.toMillis(owner.request.maxAgeMinutes.toLong())
        )

        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        var modeStr = "can't identify"
        // A missing LOCATION_MODE setting is caught and leaves the default text.
        try {
            val locationModeInt = Settings.Secure.getInt(
                owner.applicationContext.contentResolver, Settings.Secure.LOCATION_MODE
            )
            modeStr = when (locationModeInt) {
                0 -> "location mode off"
                1 -> "device only"
                2 -> "battery saving"
                3 -> "high accuracy"
                else -> "can't identify"
            }
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        String.format(
            Locale.getDefault(),
            "lat:%1\$f, lng:%2\$f, accuracy:%3\$s, accuracy in meters:%4\$f, alt:%5\$f, ts:%6\$s, mode:%7\$s, battery:%8\$d",
            locationValue.latitude,
            locationValue.longitude,
            owner.request.accuracy.name,
            locationValue.accuracy,
            locationValue.altitude,
            dateFormat.format(Date(locationValue.fixTime)),
            modeStr,
            owner.systemUtils.batteryLevel
        )
        timber.log.Timber.tag("GeoLocation")
        owner.notifySuccess(locationValue)
    }
}
