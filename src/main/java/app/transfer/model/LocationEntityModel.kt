/*
 * Location with an optional id; isStorageAsset is false unless given.
 */
package app.transfer.model

data class LocationEntityModel(
    val locationId: Int?,
    val locationName: String,
    val isStorageAsset: Boolean = false
)
