/*
 * Builds the ordered list of detail sections for one asset, applying the same conditions in the
 * same order as PrimarySectionsBuilder, so both builders give equal lists for equal input. The
 * four fixed sections are always present, and the rest depend on the asset's data.
 */
package app.asset.details.model

import app.model.asset.AssetDetails
import warrantyexchange.datamodel.BatteryStatus
import app.asset.type.AssetType

class SecondarySectionsBuilder : SecondarySectionProvider {
    override fun getSections(assetDetailsModel: AssetDetails): ArrayList<AssetDetailSection> {
        val sections: ArrayList<AssetDetailSection> = ArrayList()

        // add sections
        sections.add(AssetDetailSection.SECTION_BASIC_DETAILS)
        val batteryInfo = assetDetailsModel.warrantyStatus
        // The battery section is shown only when a warranty status exists and is not BATTERY_OK.
        if (batteryInfo != null && batteryInfo.status != BatteryStatus.BATTERY_OK)
            sections.add(AssetDetailSection.SECTION_NCP_BATTERY_STATUS)
        if (assetDetailsModel.assetType == AssetType.STORAGE)
            sections.add(AssetDetailSection.SECTION_STORAGE_CHILD_LINK)
        // For example, a storageParentCount of 2 adds the parent link, and a count of 0 does not.
        if (assetDetailsModel.storageParentCount > 0)
            sections.add(AssetDetailSection.SECTION_STORAGE_PARENT_LINK)
        sections.add(AssetDetailSection.SECTION_LOCATION_DETAILS)
        sections.add(AssetDetailSection.SECTION_RESPONSIBLE_WORKER_DETAILS)
        if (assetDetailsModel.transferDetails != null)
            sections.add(AssetDetailSection.SECTION_TRANSFER)
        if (assetDetailsModel.gatewayDetails != null)
            sections.add(AssetDetailSection.SECTION_GATEWAY)
        sections.add(AssetDetailSection.SECTION_OPEN_SERVICE_COUNT)
        sections.add(AssetDetailSection.SECTION_HISTORY_SERVICE_COUNT)
        // An empty attachment list leaves out the attachments section.
        if (assetDetailsModel.templateAttachments.size > 0)
            sections.add(AssetDetailSection.SECTION_ATTACHMENTS)
        if (!assetDetailsModel.notes?.notes.isNullOrBlank())
            sections.add(AssetDetailSection.SECTION_NOTES)
        sections.add(AssetDetailSection.SECTION_OWNERSHIP_DETAILS)
        // The template section requires a non-blank model and a non-blank manufacturer name. Null
        // at any step of either chain counts as blank.
        if (!assetDetailsModel.header?.model.isNullOrBlank()
            && !assetDetailsModel.header?.manufacturer?.manufacturerName.isNullOrBlank()
        ) sections.add(AssetDetailSection.SECTION_TEMPLATE)

        return sections
    }
}
