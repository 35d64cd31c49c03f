package app.alert.di2

import android.content.Context

/**
 * Handed to DaggerAlertComponent as the environment module; it holds only the Context.
 */
class AlertEnvironmentModule(private val context: Context)
