/*
 * Immutable value holding a user's ids, names, role code and value, and email.
 */
package app.user.model

data class UserProfile(
    val userId: Int,
    val firstName: String,
    val lastName: String,
    val tenantId: Int,
    val workerId: Int,
    val userRoleCode: String,
    val userRoleValue: String,
    val email: String
)
