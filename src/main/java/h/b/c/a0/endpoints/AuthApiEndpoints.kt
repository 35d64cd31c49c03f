package h.b.c.a0.endpoints

/**
 * Fields are mutable, so changing one alters equals and hashCode results.
 */
data class AuthApiEndpoints(
        var isDebugOn: Boolean,
        var loginUrl: String,
        var tokenUrl: String,
        var logoutEndPoint: String,
        var refreshTokenUrl: String,
        var companyUrl : String,
        var userProfileUrl: String
)
