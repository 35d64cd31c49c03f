/*
 * Holds the details of one alert about a rented asset, with the same asset fields as the loaned
 * variant but a rentalReturnDate in place of the loan end date.
 */
package app.alert.datamodel

import java.util.Date

/**
 * Overriding the AlertDetailModel properties in the constructor lets callers read id, type, status
 * and group without knowing the subtype; numOfDays is kept as text, not a number.
 */
data class OwnershipRentalAlertDetailModel(
    val assetName: String?,
    val assetId:Int,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val scanCodeType: ScanCodeTypeModel?,
    val rentalReturnDate: Date?,
    override val id:Int,
    override val alertType:AlertTypeModel,
    override val alertStatus:AlertStatusModel,
    override val alertGroup:AlertGroupModel,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
):AlertDetailModel()
