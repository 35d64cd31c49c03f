package app.alert.di2

import android.content.Context

/**
 * Handed to DaggerAlertComponent as the network module; its companion object declares nothing.
 */
class AlertNetworkModule(private val context: Context) {

    companion object

}
