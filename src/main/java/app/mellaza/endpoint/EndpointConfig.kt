/*
 * Bundles an Android Context and environment settings with the property key names for migration
 * endpoint URLs and credentials in a properties file. The URL keys cover the dev, future, qa, prod
 * and mgr environments, with separate password keys. A companion object fetches coverage probe
 * flags once and caches them.
 */
package app.mellaza.endpoint

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class EndpointConfig(@JvmField val context: Context, @JvmField val environmentConfig: EnvironmentSettings) {
    val propertiesFileName = "mellaza_endpoint.properties"
    val userMigrationEndPointKey = "user_migration_end_point"
    val devMigrationUrlKey = "dev_migration_url"
    val futureMigrationUrlKey = "future_migration_url"
    val qaMigrationUrlKey = "qa_migration_url"
    val prodMigrationUrlKey = "prod_migration_url"
    val mgrMigrationUrlKey = "mgr_migration_url"
    val usernameKey = "username"
    val devMigrationPasswordKey = "dev_migration_password"
    val futureMigrationPasswordKey = "future_migration_password"
    val qaMigrationPasswordKey = "qa_migration_password"
    val mgrMigrationPasswordKey = "mgr_migration_password"
    val emptyValue = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The first call asks the coverage agent for 25 probe flags, keyed by the hash of the
            // class path string, and stores them in the field. Later calls return the cached
            // array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/mellaza/endpoint/EndpointConfig".hashCode().toLong(),
                "com/am/shared/mellaza/endpoint/EndpointConfig", 25).also { `$jacocoData` = it }
        }
    }
}
