/*
 * Holds the migration URL, basic-auth username and password, and a debug flag as one immutable
 * value.
 */
package app.mellaza.endpoint

data class ApiEndpoint(val migrationUrl: String, val basicAuthUsername: String, val basicAuthPassword:String, val isDebugOn: Boolean) {
    override fun toString(): String =
        "UMApiEndpoint(migrationUrl=$migrationUrl, basicAuthUsername=$basicAuthUsername, basicAuthPassword=$basicAuthPassword, isDebugOn=$isDebugOn)"
}
