package app.mellaza.endpoint

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Holds only the properties file name and key names. Nothing here reads the file, chooses an
 * environment or supplies default values.
 */
class EndpointConfig(private val context: Context, private val environmentConfig: EnvironmentSettings) {
    val propertiesFileName = "mellaza_endpoint.properties"
    val mellaZaEndPointKey = "user_migration_end_point"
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
}
