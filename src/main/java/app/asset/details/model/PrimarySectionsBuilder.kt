/*
 * Builds the ordered list of detail sections for one asset. Some sections are always added, and
 * others only when the asset has matching data. Sections appear in the order they are appended, so
 * moving an add call moves that section on screen.
 */
package app.asset.details.model

import app.model.asset.AssetDetails
import warrantyexchange.datamodel.BatteryStatus
import app.asset.type.AssetType

class PrimarySectionsBuilder : PrimarySectionProvider {
    override fun getSections(assetDetailsModel: AssetDetails): ArrayList<AssetDetailSection> {
        val sections: ArrayList<AssetDetailSection> = ArrayList()

        // add sections
        sections.add(AssetDetailSection.SECTION_BASIC_DETAILS)
        val batteryInfo = assetDetailsModel.warrantyStatus
        // A null warranty status and a BATTERY_OK status both leave out the battery section.
        if (batteryInfo != null && batteryInfo.status != BatteryStatus.BATTERY_OK)
            sections.add(AssetDetailSection.SECTION_NCP_BATTERY_STATUS)
        if (assetDetailsModel.assetType == AssetType.STORAGE)
            sections.add(AssetDetailSection.SECTION_STORAGE_CHILD_LINK)
        // A parent count of 0 gives no parent link, while a count of 1 or more adds it.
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
        if (assetDetailsModel.templateAttachments.size > 0)
            sections.add(AssetDetailSection.SECTION_ATTACHMENTS)
        // A null notes object, null text, or text made only of whitespace all skip the notes
        // section.
        if (!assetDetailsModel.notes?.notes.isNullOrBlank())
            sections.add(AssetDetailSection.SECTION_NOTES)
        sections.add(AssetDetailSection.SECTION_OWNERSHIP_DETAILS)
        // Both the header model and the manufacturer name must be non-blank. A missing header, a
        // missing manufacturer, or either value blank skips the template section.
        if (!assetDetailsModel.header?.model.isNullOrBlank()
            && !assetDetailsModel.header?.manufacturer?.manufacturerName.isNullOrBlank()
        ) sections.add(AssetDetailSection.SECTION_TEMPLATE)

        return sections
    }
}
