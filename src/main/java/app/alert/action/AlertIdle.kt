/*
 * Singleton action with no data, so every use shares one instance.
 */
package app.alert.action

object AlertIdle: AlertAction()
