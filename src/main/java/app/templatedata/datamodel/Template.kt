/*
 * Holds one template record: manufacturer and model, default group, asset and service-template
 * counts, image reference, attachments and range. Only templateImageId can be reassigned after
 * construction. Equality and copies span every field, including the attachment list. The companion
 * keeps one probe-flag array, shared by all instances and created on first use.
 */
package app.templatedata.datamodel

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

data class Template(
    @JvmField val id: Int,
    @JvmField val manufacturerId: Int,
    @JvmField val manufacturerName: String?,
    @JvmField val model: String?,
    @JvmField val description: String?,
    @JvmField val costCode: String?,
    @JvmField val defaultGroupName: String?,
    @JvmField val defaultGroupId: Int,
    @JvmField val templateName: String?,
    @JvmField val assetCount: Int,
    @JvmField val serviceTemplateCount: String?,
    @JvmField var templateImageId: String?,
    @JvmField val templateImageUrl:String?,
    @JvmField val templateAttachments : List<TemplateAttachment>?,
    @JvmField val rangeId : String?,
    @JvmField val isAmTemplate : Boolean
) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the template's property reads, which the parcelable item inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The cached array is returned if present; otherwise JaCoCo's Offline.getProbes
            // supplies 17 flags keyed by the hash of the class-name string, and the result is
            // stored for later calls.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/templatedata/datamodel/Template".hashCode().toLong(),
                "com/am/shared/templatedata/datamodel/Template", 17).also { `$jacocoData` = it }
        }
    }
}
