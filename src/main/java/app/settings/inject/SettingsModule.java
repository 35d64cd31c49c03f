/*
 * Holds no state. The settings factories only null-check the instance they are given.
 */
package app.settings.inject;

public class SettingsModule {
}
