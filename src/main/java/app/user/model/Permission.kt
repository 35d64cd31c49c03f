/*
 * Pairs a permission code with its value, listed inside AccessToken.
 */
package app.user.model

data class Permission(
    var code: String,
    var value: String,
)
