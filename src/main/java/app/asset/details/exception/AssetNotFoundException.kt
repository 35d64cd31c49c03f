/*
 * Exception holding a nullable field name; errorMessage also becomes the standard exception
 * message.
 */
package app.asset.details.exception

class AssetNotFoundException(
    val fieldName: String?,
    val errorMessage: String?
) : Exception(errorMessage)
