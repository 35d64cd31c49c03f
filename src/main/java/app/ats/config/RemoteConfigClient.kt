/*
 * Fetches the ATS configuration by POSTing a JSON description of the device to a URL. The URL is
 * built from the environment's active-tracking base plus a path from an asset properties file. The
 * response is then mapped to an ApiResult. The HTTP call runs synchronously inside
 * suspendCoroutine, so the continuation is resumed before suspendCoroutine returns and the
 * coroutine never really suspends.
 */
package app.ats.config

import app.ats.AppServices
import app.config.EnvironmentConfig
import app.connectivity.monitor.DeviceInfo
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.util.Properties
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RemoteConfigClient(
    private val client: OkHttpClient = OkHttpClient()
) : ConfigService {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    /** The active-tracking service's address with the connectivity settings' ATS configuration end point. */
    private val url: String by lazy {
        val context = AppServices.applicationContext()
        // Resolved once, on the first fetch; use closes the asset stream after the properties are
        // loaded.
        val endpoints = Properties().apply { context.assets.open("connectivity_endpoints.properties").use { load(it) } }
        EnvironmentConfig(context).getEnvironmentAttributes().activeTrackingUrl + endpoints.getProperty("ats_config_end_point")
    }

    private val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    override suspend fun fetchAtsConfig(key: String): ApiResult<AtsCfgModel> = suspendCoroutine { continuation ->
        val jsonBody = JsonObject().apply {
            addProperty("model", DeviceInfo.MODEL)
            addProperty("manufacturer", DeviceInfo.MANUFACTURER)
            addProperty("operatingSystem", "Android")
            addProperty("operatingSystemVersion", DeviceInfo.RELEASE)
        }

        val requestBody = RequestBody.create(JSON, jsonBody.toString())

        val request = Request.Builder()
            .url(url)
            .method("POST", requestBody)
            .build()
        // execute blocks until the response arrives. use closes the response on every path. I/O
        // failures thrown here sit outside the try, so they reach the caller instead of becoming
        // ApiResult.Error.
        client.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                try {
                    response.body?.let {
                        // A malformed body makes Gson throw, and the catch turns that into
                        // ApiResult.Error.
                        val configApi = gson.fromJson(
                            it.string(),
                            AtsCfgModel::class.java
                        )
                        continuation.resume(ApiResult.Success(configApi))
                    } ?: continuation.resume(ApiResult.Error(Exception("Empty body")))
                } catch (e: Exception) {
                    continuation.resume(ApiResult.Error(e))
                }
            } else {
                // Any non-2xx status gives an Error; for example, 404 gives the message Response
                // fail code:404.
                continuation.resume(ApiResult.Error(Exception("Response fail code:${response.code}")))
            }
        }
    }
}
