/*
 * Wraps the encrypted credentials string returned by the migration service.
 */
package app.mellaza.model.datamodel

data class UserCredentialsModel(val encryptedCredentials: String)
