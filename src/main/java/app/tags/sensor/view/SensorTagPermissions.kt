package app.tags.sensor.view

import android.Manifest

internal object SensorTagPermissions {

    /**
     * Runtime permissions for the sensor tag flow: fine location only.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    )

}
