package app.alert.datamodel

import java.util.Date

/**
 * Matches the rental alert but for loanEndDate; data-class equality spans every field, so
 * differing alertStatus makes two instances unequal.
 */
data class OwnershipLoanedAlertDetailModel(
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
    val loanEndDate: Date?,
    val id:Int,
    val alertType:AlertTypeModel,
    override val alertStatus:AlertStatusModel,
    val alertGroup:AlertGroupModel,
    val alertGeneratedDate: Date?,
    val numOfDays: String?,
    val alertName: String?,
    val dismissedBy: String?
):AlertDetailModel()
