/*
 * App-level states published by AppForegroundTracker; APP_FOREGROUND_START_LOGIN marks entering
 * the foreground through StartActivity.
 */
package app.monitor;

public enum AppState {
    APP_FOREGROUND,
    APP_BACKGROUND,
    APP_FOREGROUND_START_LOGIN,
    APP_FOREGROUND_RESUME
}
