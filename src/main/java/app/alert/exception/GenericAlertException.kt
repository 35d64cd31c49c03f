/*
 * Signals an alert failure as a bare Throwable with no message.
 */
package app.alert.exception

class GenericAlertException : Throwable() {
}
