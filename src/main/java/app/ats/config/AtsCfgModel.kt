/*
 * Typed form of the ATS configuration JSON that RemoteConfigClient reads with Gson.
 */
package app.ats.config

import com.google.gson.annotations.SerializedName

data class AtsCfgModel(
    @SerializedName("atsEnabled")
    val atsEnabled: Boolean = true,
    @SerializedName("alikeLocationAccuracyFactor")
    val alikeLocationAccuracyFactor: Float = 2f,
    @SerializedName("alikeLocationDeviation")
    val alikeLocationDeviation: Float = 10f,
    @SerializedName("scanDuration")
    val scanDuration: Int = 100,
    @SerializedName("scanIntervalMin")
    val scanIntervalMin: Int = 9,
    @SerializedName("iotUrl")
    val iotUrl: String? = null,
    @SerializedName("distanceThreshold")
    val distanceThreshold: Int = 100,
    @SerializedName("maxNetworkRetry")
    val maxNetworkRetry: Int = 3,
    @SerializedName("networkConnectionTimeout")
    val networkConnectionTimeout: Long = 10_000L,
    @SerializedName("maxTagsLimit")
    val maxTagsLimit: Int = -1,
)
