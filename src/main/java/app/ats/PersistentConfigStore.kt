package app.ats

import android.content.Context
import app.ats.config.AtsCfgModel
import app.component.Component
import app.component.ComponentMap
import com.google.gson.Gson

/**
 * The component registry of the tracking service. It keeps components in memory like ComponentMap
 * and also writes the tracking configuration to the app's preferences, so a background run started
 * after the process was killed reads the last configuration back.
 */
class PersistentConfigStore(context: Context) : ComponentMap() {

    private val preferences = context.applicationContext
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun put(component: Component) {
        super.put(component)
        if (component is TrackingConfiguration) {
            preferences.edit().putString(KEY_TRACKING_CONFIGURATION, gson.toJson(component.model)).apply()
        }
    }

    override fun get(componentClass: Class<out Component>): Component? {
        val component = super.get(componentClass)
        if (component == null && componentClass == TrackingConfiguration::class.java) {
            // Restores the stored configuration into memory on first use.
            val json = preferences.getString(KEY_TRACKING_CONFIGURATION, null) ?: return null
            val restored = TrackingConfiguration(gson.fromJson(json, AtsCfgModel::class.java))
            super.put(restored)
            return restored
        }
        return component
    }

    override fun remove(componentClass: Class<out Component>) {
        super.remove(componentClass)
        if (componentClass == TrackingConfiguration::class.java) {
            preferences.edit().remove(KEY_TRACKING_CONFIGURATION).apply()
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "ats_config_store"
        private const val KEY_TRACKING_CONFIGURATION = "tracking_configuration"
    }
}
