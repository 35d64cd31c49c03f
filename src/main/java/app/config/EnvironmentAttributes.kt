/*
 * Holds the URLs, cookie key, domain and SSL public key hashes of one deployment environment, and
 * builds full service URLs from them. Each derived URL joins the gateway URL, the base path and
 * one endpoint on every read, so nothing is cached. A companion object fetches a boolean flag
 * array from Offline once and keeps it for later calls.
 */
package app.config

import java.util.Arrays
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Built by EnvironmentConfig.getEnvironmentAttributes, which passes every argument except
 * sslPinningActive, so pinning keeps its default of true there.
 */
class EnvironmentAttributes(
        val debugOn: Boolean = false,
        val gateWayUrl: String,
        val basePath: String,
        val loginUrl: String,
        val autoLoginCookieKey: String,
        val passwordChangeUrl: String,
        val assetMgmtEndpoint: String,
        val userMgmtEndPoint: String,
        val orgMgmtEndPoint: String,
        val alertNotificationEndPoint: String,
        val activeTrackingEndPoint: String,
        val documentMgmtEndpoint: String,
        val reportingEndpoint: String,
        val partnerIntegrationEndPoint: String,
        val domain: String,
        val publicKeyHashChain: Array<String>,
        val sslPinningActive: Boolean = true
) {
    /**
     * Plain string concatenation with no separator: gateWayUrl "G" and basePath "/api" give
     * "G/api", so any slashes must already be in the configured values.
     */
    val baseUrl: String
        get() = gateWayUrl + basePath
    /**
     * Each service URL is baseUrl plus its endpoint, e.g. "G/api" + "/assets" gives
     * "G/api/assets", and it is recomputed on every read.
     */
    val assetMgmtUrl: String
        get() = baseUrl + assetMgmtEndpoint
    val userMgmtUrl: String
        get() = baseUrl + userMgmtEndPoint
    val orgMgmtUrl: String
        get() = baseUrl + orgMgmtEndPoint
    val alertNotificationUrl: String
        get() = baseUrl + alertNotificationEndPoint
    val activeTrackingUrl: String
        get() = baseUrl + activeTrackingEndPoint
    val documentMgmtUrl: String
        get() = baseUrl + documentMgmtEndpoint
    val reportingUrl: String
        get() = baseUrl + reportingEndpoint
    val partnerIntegrationUrl: String
        get() = baseUrl + partnerIntegrationEndPoint
    // The user settings (language) live in the user management service.
    val userSettingBaseUrl: String
        get() = userMgmtUrl

    /**
     * Delegates to Any.equals, so equality is reference identity: two instances built from
     * identical values are not equal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Identity hash code, which stays consistent with the identity equals above.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun toString(): String {
        // Arrays.toString prints the elements of the hash chain, where plain interpolation of the
        // array would print only its type and identity hash.
        return "EnvironmentAttributes(isDebugOn=$debugOn, gateWayUrl=$gateWayUrl, " +
                "basePath=$basePath, loginUrl=$loginUrl, " +
                "autoLoginCookieKey=$autoLoginCookieKey, " +
                "passwordChangeUrl=$passwordChangeUrl, assetMgmtEndpoint=$assetMgmtEndpoint, " +
                "userMgmtEndPoint=$userMgmtEndPoint, orgMgmtEndPoint=$orgMgmtEndPoint, " +
                "alertNotificationEndPoint=$alertNotificationEndPoint, " +
                "activeTrackingEndPoint=$activeTrackingEndPoint, " +
                "documentMgmtEndpoint=$documentMgmtEndpoint, reportingEndpoint=$reportingEndpoint, " +
                "partnerIntegrationEndPoint=$partnerIntegrationEndPoint, " +
                "domain=$domain, publicKeyHashChain=${Arrays.toString(publicKeyHashChain)}, " +
                "isSslPinningActive=$sslPinningActive)"
    }

    companion object {
        /**
         * Cache shared by both accessors below, null until the first call fills it.
         */
        @JvmField
        @Transient
        var probeData: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated components inline.
         */
        @JvmStatic
        fun getProbeFlags(): BooleanArray {
            // Returns the cached array if present; otherwise it calls Offline.getProbes with the
            // name string's hash as the id, the name and the count 44, then stores the result.
            return probeData ?: Offline.getProbes("com/am/shared/environment/EnvironmentAttributes".hashCode().toLong(),
                "com/am/shared/environment/EnvironmentAttributes", 44).also { probeData = it }
        }

        /**
         * Probe flags of the class's methods, which the generated components inline.
         */
        @JvmStatic
        fun coverageProbes(): BooleanArray {
            // Same as getProbeFlags and uses the same cache, so whichever accessor runs first does
            // the fetch.
            return probeData ?: Offline.getProbes("com/am/shared/environment/EnvironmentAttributes".hashCode().toLong(),
                "com/am/shared/environment/EnvironmentAttributes", 44).also { probeData = it }
        }
    }
}
