package app.user.model

data class AccessToken(
    var token: String,
    val permissionList: List<Permission>,
    var validUntil: Long,
    val isDomainUser: Boolean,
    val isTncAccepted: Boolean,
    val originCustomerId: String?,
) {
    /**
     * Declared in the class body, so it is excluded from the generated equals, hashCode, copy and
     * toString.
     */
    private val bearerFormat: String = "Bearer %s"
    fun authorizationHeader() : String{
        // Format the token to bearer format value of the authorization header.
        return bearerFormat.format(token)
    }
}
