/*
 * Bundles one user's access token, profile and company details together.
 */
package app.user.model

data class User(
    val accessToken: AccessToken,
    val userProfile: UserProfile,
    val companyDetail: CompanyDetail,
)
