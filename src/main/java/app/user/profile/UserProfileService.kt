/*
 * Loads the profile over the network on the io scheduler and delivers the result on the main
 * thread. It then turns the wire response into the app's UserProfile model.
 */
package app.user.profile

import h.b.c.a0.exceptions.UserProfileException
import app.user.model.UserProfile
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserProfileService(private val userProfileApi: UserProfileApi,
                         private val userProfileUrl: String) : UserProfileProvider {

    override fun fetchUserProfile(token: String): Single<UserProfile> {

        return userProfileApi.fetchUserProfile(userProfileUrl, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // The nested role is flattened into its code and value strings.
                    val userProfile = UserProfile(it.userId, it.firstName, it.lastName, it.tenantId,
                            it.workerId, it.userRole.code, it.userRole.value, it.email)
                    Single.just(userProfile)
                }
                .onErrorResumeNext {
                    // Any earlier failure, from the network or from mapping, becomes this one
                    // exception, so the original cause is not passed on.
                    Single.error<UserProfile>(UserProfileException("Unable to fetch user userProfile."))
                }
    }
}
