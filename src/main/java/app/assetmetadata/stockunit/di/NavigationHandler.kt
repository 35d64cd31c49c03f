/*
 * Starts an activity named by a string, copying a map of values into intent extras chosen by each
 * value's runtime type. Both launch functions build the intent the same way through
 * putIntentExtras and differ only in whether a result is requested. If the class cannot be loaded,
 * the intent stays null and nothing starts.
 */
package app.assetmetadata.stockunit.di

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import java.util.ArrayList

fun Activity.launchActivityForResultWithReflection(
    className: String, intents: Map<String, Any>,
    requestCode: Int = -1, flags: Int = -1
) {
    var intent: Intent? = null
    try {
        intent = Intent(this, Class.forName(className))
        putIntentExtras(intent, intents, flags)
    } catch (e: ClassNotFoundException) {
        // target class is not available, nothing gets launched
    }
    if (intent != null) {
        // With the default requestCode of -1, Android starts the activity without delivering a
        // result.
        startActivityForResult(intent, requestCode)
    }
}

fun putIntentExtras(intent: Intent, mapOfValues: Map<String, Any>, flags: Int) {
    // Only positive flags replace the intent's flags, so the default -1 or a 0 leaves them
    // untouched.
    if (flags > 0) {
        intent.flags = flags
    }
    val it = mapOfValues.entries.iterator()
    while (it.hasNext()) {
        val item = it.next()
        val value = item.value
        when {
            value is Boolean -> {
                intent.putExtra(item.key, value)
            }
            value is Int -> {
                intent.putExtra(item.key, value)
            }
            value is ArrayList<*> -> {
                // the element type of a list is taken from its first element
                if (value.isNotEmpty() && value[0] is Parcelable) {
                    intent.putParcelableArrayListExtra(item.key, value as ArrayList<Parcelable>)
                } else if (value.isNotEmpty() && value[0] is Int) {
                    intent.putIntegerArrayListExtra(item.key, value as ArrayList<Int>)
                } else {
                    // Empty lists, and lists whose first element is neither Parcelable nor Int,
                    // are stored as string lists.
                    intent.putStringArrayListExtra(item.key, value as ArrayList<String>)
                }
            }
            value is Parcelable -> {
                intent.putExtra(item.key, value)
            }
            else -> {
                // Any other type is cast to String, so a non-String value throws
                // ClassCastException here.
                intent.putExtra(item.key, value as String)
            }
        }
    }
}

fun Activity.launchActivityWithReflection(
    className: String, intents: Map<String, Any>, flags: Int = -1
) {
    var intent: Intent? = null
    try {
        intent = Intent(this, Class.forName(className))
        putIntentExtras(intent, intents, flags)
    } catch (e: ClassNotFoundException) {
        // target class is not available, nothing gets launched
    }
    if (intent != null) {
        startActivity(intent)
    }
}
