/*
 * Sealed root for alert actions, so a when over its subclasses can be exhaustive.
 */
package app.alert.action

sealed class AlertAction
