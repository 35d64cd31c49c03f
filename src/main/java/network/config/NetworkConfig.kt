/*
 * Bundles the Android context, base URL, an optional Gson instance and a cache flag that defaults
 * to off.
 */
package network.config

import android.content.Context
import com.google.gson.Gson

data class NetworkConfig(
    val context: Context,
    val baseUrl: String,
    val gson: Gson? = null,
    val enableCache: Boolean = false
)
