/*
 * Log severity levels passed alongside messages to the app's logging calls.
 */
package app.log;

public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    VERBOSE
}
