/*
 * Keeps the UserApi passed at construction in a public, reassignable field and declares nothing
 * else.
 */
package app.settings.domain;

import app.user.domain.UserApi;

public class UserSettingsInteractor implements UserSettingsContract {
    public UserApi userInteractor;

    public UserSettingsInteractor(UserApi userInteractor) {
        this.userInteractor = userInteractor;
    }
}
