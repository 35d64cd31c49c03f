/*
 * Turns a QuantityItemDetails record into display-ready values for the main detail group section:
 * names, an ordered list of badges, and scan code fields. The secondary constructor does all the
 * mapping once. getScanCodeDetails later joins the stored scan code fields using separators
 * supplied by the caller, so this class needs no resources.
 */
package ui.maindetail

import android.util.Pair
import design.badge.datamodel.Badge
import design.badge.datamodel.BadgeSeverity
import quantityitem.datamodel.AllocationStatus
import quantityitem.datamodel.QuantityItemDetails
import quantityitem.detail.adapter.section.SectionItem

/**
 * Holds data for representing `group` section of main detail (main wrapper) in Asset detail UI view
 * It is expected to be used with [MainDetailGroupViewHolder]
 */
data class MainDetailGroupData(
    val assetId: Int,
    val manufacturerName: String?,
    val modelName: String?,
    val assetName: String?,
    val labels: List<Badge>,
    val scanCode: String?,
    val scanCodeType: String,
    val inventoryNumber: String?
) : SectionItem {

    /**
     * Allocation status badges are added before tag badges, so every status badge comes before
     * every tag.
     */
    constructor(quantityItemDetails: QuantityItemDetails) :  this (
        assetId = quantityItemDetails.id,
        manufacturerName = quantityItemDetails.manufacturerName,
        modelName = quantityItemDetails.model,
        assetName = quantityItemDetails.name,
        labels = mutableListOf<Badge>().apply {
            quantityItemDetails.allocationStatusDetail?.let {
                val labels = ArrayList<Pair<Int, Badge>>()
                for (item in it) {
                    // Entries with no status or no code are skipped, and a missing display value
                    // falls back to the raw code.
                    val code = item.status?.code ?: continue
                    val text = item.status?.value ?: code
                    // The first Pair value is a sort key: INREP 0, RESERVED 1, AVAILABLE 2,
                    // DISPOSED 5. Any other code gets its enum ordinal and a CRITICAL badge, and a
                    // code that names no AllocationStatus constant makes valueOf throw.
                    val label = when (code) {
                        AllocationStatus.AVAILABLE.name -> Pair(2, Badge(text = text, type = BadgeSeverity.SUCCESS))
                        AllocationStatus.INREP.name -> Pair(0, Badge(text = text, type = BadgeSeverity.INFORMATIVE))
                        AllocationStatus.DISPOSED.name -> Pair(5, Badge(text = text, type = BadgeSeverity.INFORMATIVE))
                        AllocationStatus.RESERVED.name -> Pair(1, Badge(text = text, type = BadgeSeverity.WARNING))
                        else -> Pair(AllocationStatus.valueOf(code).ordinal, Badge(text = text, type = BadgeSeverity.CRITICAL))
                    }
                    labels.add(label)
                }
                // sortedBy is stable, so equal keys keep their input order; for example, input
                // AVAILABLE, INREP gives INREP then AVAILABLE.
                addAll(labels.sortedBy { it.first }.map { it.second })
            }
            quantityItemDetails.labelNames?.let {
                // Tag names are sorted in natural String order before they become TAG badges.
                addAll(it.sorted().map { Badge(text = it, type = BadgeSeverity.TAG) })
            }
        },
        scanCode = quantityItemDetails.scanCode,
        scanCodeType = quantityItemDetails.scanCodeTypeDetails?.value ?: "",
        inventoryNumber = quantityItemDetails.inventoryNumber
    )

    /**
     * Builds "scanCode (torriLor)" followed by the inventory number,
     * separated by [dot] when a scan code is present.
     */
    fun getScanCodeDetails(openBracket: String, closeBracket: String, dot: String): String {
        // With "(", ")" and "·", scanCode "123", type "QR" and inventory "A7" give "123 (QR) ·
        // A7". With no scan code the result is "A7", and with neither it is an empty string.
        var details = scanCode?.let { "$it $openBracket$scanCodeType$closeBracket" } ?: ""
        if (details.isNotEmpty()) {
            inventoryNumber?.let { details = "$details $dot $it" }
        } else {
            inventoryNumber?.let { details += it }
        }
        return details
    }
}
