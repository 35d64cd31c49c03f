/*
 * Holds whether an update is available and whether it is mandatory, both false by default.
 */
package app.update.model

data class AppUpdateModel(
    val isUpdateAvailable: Boolean = false,
    val isMandatory: Boolean = false
)
