package app.transfer.model

/**
 * locationId may be null; isWelriBex is false unless set explicitly.
 */
data class LocationEntityModel(
    val locationId: Int?,
    val locationName: String,
    val isWelriBex: Boolean = false
)
