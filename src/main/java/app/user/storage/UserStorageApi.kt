package app.user.storage

import app.user.model.RefreshToken
import app.user.model.User
import io.reactivex.Completable

/**
 * The [UserStorage] interface.
 */
interface UserStorageApi {
    /**
     * Gets a saved user value.
     *
     * @return [User]
     */
    fun getUser(): User?

    /**
     * Save the user details.
     *
     * @param user details of the user.
     * @return [Completable]
     */
    fun saveUser(user: User): Completable

    /**
     * Refresh the token.
     *
     * @param refreshToken [RefreshToken] details of the refresh token.
     * @return [Completable]
     */
    fun refreshToken(refreshToken: RefreshToken): Completable

    /**
     * Checks whether the current token is expired.
     *
     * @return [Boolean] indicating the token is expired.
     */
    fun isTokenExpired(): Boolean

    /**
     * Clears the user details from the storage.
     * @return [Boolean]
     */
    fun clearAll(): Boolean
}
