/*
 * Holds one asset record in private mutable constructor fields and exposes it only through read
 * accessors and derived display values. The scan code falls back to the inventory number and then
 * to an empty string, the display name joins manufacturer and model, and the gateway check
 * compares the gateway status code with an online constant. A companion object caches a
 * BooleanArray from Offline, shared by every instance.
 */
package app.asset.datamodel2

import asset.datamodel.filter.IdValue
import app.asset.type.AssetType
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * As a data class, equals, hashCode, toString and copy use every constructor field. None of the
 * fields has a setter, so an altered asset is made with copy().
 */
data class Asset (
		private var assetId: Int,
		private var assetName: String?,
		private var assetManufacturerName: String?,
		private var assetModelName: String?,
		private var assetCurrentLocation: IdValue? = null,
		private var assetDefaultLocation: IdValue,
		private var assetResponsibleWorker: IdValue,
		private var assetStatus: CodeValue? = null,
		private var assetQuantity: Int,
		private var assetLastTransferDate: String? = null,
		private var assetImageId: String? = null,
		private var assetImageUrl: String?,
		private var assetScanCode: String?,
		private var assetInventoryNumber: String?,
		private var parentId: Int,
		private var totalChildCount: Int,
		private var childCount: Int,
		private var assetType: AssetType,
		private var totalQtyItemCount: Int,
		private var immediateQtyItemCount: Int?,
		private var path: String?,
		private var isCritical: Boolean?,
		private var gatewayStatus: CodeValue?,
		private var batteryStatus: CodeValue? = null
) {

	/**
	 * Null when no current location was passed, because this field defaults to null while the
	 * default location has no default and is non-null.
	 */
	val currentLocation: IdValue? get() = assetCurrentLocation
	val defaultLocation: IdValue get() = assetDefaultLocation
	val id: Int get() = assetId
	val imageId: String? get() = assetImageId
	val imageUrl: String? get() = assetImageUrl
	val lastTransferDate: String? get() = assetLastTransferDate
	val inventoryNumber: String? get() = assetInventoryNumber
	val manufacturerName: String? get() = assetManufacturerName
	val modelName: String? get() = assetModelName
	val name: String? get() = assetName
	val quantity: Int get() = assetQuantity
	val responsibleWorker: IdValue get() = assetResponsibleWorker
	val scanCode: String? get() = assetScanCode
	val status: CodeValue? get() = assetStatus

	fun getAssetType(): AssetType = assetType

	fun getBatteryStatus(): CodeValue? = batteryStatus

	fun getChildCount(): Int = childCount

	fun getGatewayStatus(): CodeValue? = gatewayStatus

	/**
	 * Falls back only on null, so a blank scan code is returned as it is; a null scan code with
	 * inventory number "INV-7" gives "INV-7", and both null give "".
	 */
	val displayScanCode: String
		get() = scanCode ?: inventoryNumber ?: ""

	// Manufacturer and model joined by a space, without surrounding whitespace
	val displayName: String
		get() {
			// For manufacturer "Acme" and a null model the builder holds "Acme " and trim gives
			// "Acme"; with both null the result is empty.
			return buildString {
				assetManufacturerName?.let { append(it).append(" ") }
				assetModelName?.let { append(it) }
			}.trim()
		}

	fun getParentId(): Int = parentId

	fun getPath(): String? = this.path

	fun getTotalChildCount(): Int = totalChildCount

	fun getTotalQtyItemCount(): Int = totalQtyItemCount

	/**
	 * Declared in the class body, so each instance carries its own copy, and it takes no part in
	 * data class equality or copy.
	 */
	val STATUS_ONLINE = "ONLINE"

	/**
	 * The inferred type is Boolean?, so a missing flag reaches callers as null rather than false.
	 */
	fun getIsCritical() = isCritical

	/**
	 * Whether this gateway last reported itself online; an asset without a gateway status is not.
	 */
	fun isGatewayOnline(): Boolean = gatewayStatus?.code == STATUS_ONLINE

	fun getAssetLastTransferDate(): String? = assetLastTransferDate

	fun getImmediateQtyItemCount(): Int? = immediateQtyItemCount

	companion object {
		@Transient
		private var probeArray: BooleanArray? = null

		/**
		 * Coverage probe array of the model, created on first use; the parcel converters mark
		 * their reads of the private fields in it.
		 */
		@JvmStatic
		fun probeFlags(): BooleanArray {
			// The first call fetches the array using the class path and its hashCode, then stores
			// it; later calls return the stored array as long as it is non-null.
			return probeArray ?: Offline.getProbes("app/asset/datamodel2/Asset".hashCode().toLong(), "app/asset/datamodel2/Asset", 60)
				.also { probeArray = it }
		}
	}
}
