/*
 * Describes one template attachment by its required id, with an optional display name and file
 * name. The companion lazily caches a shared probe-flag array.
 */
package app.templatedata.datamodel

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

data class TemplateAttachment(
    @JvmField val attachmentId: String,
    @JvmField val displayName: String?,
    @JvmField val fileName: String?
) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the attachment's property reads, which the parcelable item inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The first call fetches three flags keyed by the class-name hash and stores them, and
            // later calls reuse that array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/templatedata/datamodel/TemplateAttachment".hashCode().toLong(),
                "com/am/shared/templatedata/datamodel/TemplateAttachment", 3).also { `$jacocoData` = it }
        }
    }
}
