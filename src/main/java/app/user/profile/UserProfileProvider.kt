/*
 * Interface for loading a user's profile from a token without blocking.
 */
package app.user.profile

import app.user.model.UserProfile
import io.reactivex.Single

interface UserProfileProvider {
    fun fetchUserProfile(refreshToken: String): Single<UserProfile>
}
