/*
 * Declares no methods; UserSettingsInteractor implements it and SettingsMapper holds an instance.
 */
package app.settings.domain;

public interface UserSettingsContract {
}
