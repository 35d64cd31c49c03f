/*
 * An empty abstract base type; InstallStateListener casts its instance to AppUpdateHolder.
 */
package app.appupdate

abstract class UpdateController
