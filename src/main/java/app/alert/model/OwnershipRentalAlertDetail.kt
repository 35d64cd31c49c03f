/*
 * Holds one alert's full record for an asset: identity, location, workers, scan code and rental
 * return date. It also carries the shared alert fields that it overrides from AlertDetail.
 */
package app.alert.model

import java.util.Date

/**
 * Being a data class, equality, hashCode and copy cover every constructor field, both asset and
 * alert ones.
 */
data class OwnershipRentalAlertDetail(
    val assetName: String?,
    val assetId: Int,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val scanCodeType: ScanCodeType?,
    val rentalReturnDate: Date?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
    override val group: AlertGroup,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
) : AlertDetail()
