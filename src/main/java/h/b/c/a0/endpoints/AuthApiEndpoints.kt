/*
 * Carries the debug flag and six auth URLs as mutable fields, plus a lazily fetched JaCoCo probe
 * array held in the companion.
 */
package h.b.c.a0.endpoints

data class AuthApiEndpoints(
        @JvmField var isDebugOn: Boolean,
        @JvmField var loginUrl: String,
        @JvmField var tokenUrl: String,
        @JvmField var logoutEndPoint: String,
        @JvmField var refreshTokenUrl: String,
        @JvmField var companyUrl : String,
        @JvmField var userProfileUrl: String
) {

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the accessors, which the generated components inline.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Returns the cached array if set; otherwise fetches 13 probes keyed by the class
            // name's hash and caches them.
            return `$jacocoData` ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes("com/am/shared/user/endpoints/AuthApiEndpoints".hashCode().toLong(),
                "com/am/shared/user/endpoints/AuthApiEndpoints", 13).also { `$jacocoData` = it }
        }
    }
}
