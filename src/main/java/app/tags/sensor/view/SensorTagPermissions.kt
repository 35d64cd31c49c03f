/*
 * Lists the runtime permissions for the sensor tag flow: only fine location.
 */
package app.tags.sensor.view

import android.Manifest

internal object SensorTagPermissions {

    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    )

}
