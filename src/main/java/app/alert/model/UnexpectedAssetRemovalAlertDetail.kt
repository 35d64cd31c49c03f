/*
 * Carries asset details such as identifiers, location, workers, manufacturer and scan code,
 * together with the common alert properties it overrides from AlertDetail.
 */
package app.alert.model

import java.util.Date

/**
 * Only assetId, id, alertType, alertStatus and group are non-null; every other field may be null.
 */
data class UnexpectedAssetRemovalAlertDetail(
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
	val unexpectedRemovalDate: Date?,
	val parentStorageAssetId: Int?,
	val parentStorgeAssetName: String?,

	// Common alert properties declared by AlertDetail
	override val id: Int,
	override val alertType: AlertType,
	override val alertStatus: AlertStatus,
	override val group: AlertGroup,
	override val alertGeneratedDate: Date?,
	override val numOfDays: String?,
	override val alertName: String?,
	override val dismissedBy: String?,
) : AlertDetail()
