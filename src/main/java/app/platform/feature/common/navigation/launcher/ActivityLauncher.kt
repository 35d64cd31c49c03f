package app.platform.feature.common.navigation.launcher

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/**
 * Starts the screen named by its class name for a result, with the given extras. Lets a feature
 * open another feature's screen without depending on its module; a screen that is not in the
 * manifest fails as startActivityForResult fails.
 */
fun launchActivityForResult(activity: Activity, className: String, extras: Map<String, Any>, requestCode: Int) {
    val intent = Intent().setClassName(activity, className)
    extras.forEach { (key, value) ->
        when (value) {
            is Boolean -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Extra $key of unsupported type ${value.javaClass.name}")
        }
    }
    activity.startActivityForResult(intent, requestCode)
}
