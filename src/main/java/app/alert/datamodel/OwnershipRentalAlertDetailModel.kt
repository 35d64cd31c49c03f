package app.alert.datamodel

import java.util.Date

/**
 * Mirrors the loaned alert with rentalReturnDate instead; alertStatus must keep its name, since it
 * overrides the AlertDetailModel member.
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
    val torriLor: TorriLorModel?,
    val rentalReturnDate: Date?,
    val id:Int,
    val alertType:AlertTypeModel,
    override val alertStatus:AlertStatusModel,
    val alertGroup:AlertGroupModel,
    val alertGeneratedDate: Date?,
    val numOfDays: String?,
    val alertName: String?,
    val dismissedBy: String?
):AlertDetailModel()
