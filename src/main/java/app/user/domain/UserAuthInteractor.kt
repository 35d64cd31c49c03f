package app.user.domain

import android.content.Context
import app.user.repo.UserRepository
import app.pushnotification.di.UserComponent
import app.probes.AuthEnvironmentModule
import app.probes.AuthNetworkModule
import app.probes.UserModule
import javax.inject.Inject
import io.reactivex.Single

/**
 * A class which encapsulates the user auth actions, passing them on to the user repo
 *
 * @param [context] The application level [Context]
 */
public class UserAuthInteractor
/**
 * Dependencies are injected in init, so userRepo is set once construction finishes. Each instance
 * builds a separate UserComponent with new modules.
 */
@Inject
constructor(
    context: Context
) : UserAuthRepository {

    /**
     * Injectable classes
     */
    @Inject
    public lateinit var userRepo: UserRepository

    /**
     * Component initialisation block which injects the dependencies of this interactor
     */
    init {
        UserComponent
            .builder()
            .setUserModule(UserModule(context = context))
            .setNetworkModule(AuthNetworkModule(context = context))
            .setAuthModule(AuthEnvironmentModule(context = context))
            .build()
            .inject(interactor = this)
    }

    /**
     * Authorise the user
     * @param [code] The authorization code
     * @param [state] The state code
     * @param [keepLoggedIn] A flag as to if the user wants to stay logged in
     * @return A completable which provides a successful or failed stream event
     */
    override fun authorize(
        code: String,
        state: String,
        keepLoggedIn: Boolean
    ): io.reactivex.Completable {
        // The state argument goes to the repo's nonce parameter. Keep them paired if either
        // signature changes.
        return userRepo.authenticate(code = code, state = state, keepLoggedIn = keepLoggedIn)
    }

    /**
     * Fetches the auth state from the user repo
     * @return A single containing the [String] result
     */
    override fun fetchAuthState(): Single<String> {
        return userRepo.logout()
    }

    /**
     * Checks whether the user repo holds user data
     * @return True if the user is authenticated
     */
    override fun isAuthenticated(): Boolean = userRepo.hasUserData()
}
