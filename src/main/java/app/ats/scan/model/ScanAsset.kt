/*
 * Carries one scanned asset's details (identity, current and default location, assigned worker,
 * quantity, status, image and place in a hierarchy) as a value type whose equality and copies
 * cover every field.
 */
package app.ats.scan.model

import app.asset.datamodel2.CodeValue
import app.asset.type.AssetType

/**
 * The last seven properties are var, and they still count toward equals and hashCode, so changing
 * one on an asset already in a HashSet or used as a HashMap key leaves it stored under its old
 * hash.
 */
data class ScanAsset(
    val assetId: Int,
    val manufacturer: String?,
    val model: String?,
    val scanCode: String?,
    val inventoryNumber: String?,
    val currentLocationId: Int?,
    val currentLocationName: String?,
    val defaultLocationId: Int?,
    val defaultLocationName: String?,
    val workerId: Int?,
    val workerName: String?,
    val quantity: Int,
    val scanAssetStatus: CodeValue?,
    val assetName: String?,
    val assetImageId: String?,
    val assetImageUrl: String?,
    var parentId: Int,
    var totalChildCount: Int,
    var childCount: Int,
    var assetType: AssetType,
    var path: String?,
    var isCritical:Boolean?,
    var batteryStatus: CodeValue?
)
