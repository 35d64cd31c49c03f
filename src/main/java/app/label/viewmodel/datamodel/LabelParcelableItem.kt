package app.label.viewmodel.datamodel

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * One page of labels for the label screens, with the total number of matching labels.
 */
data class LabelParcelableItem(val labelList: List<LabelModelParcelableItem>, val totalCount: Int) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class, which its callers mark.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/assetmetadata/label/presentation/datamodel/LabelParcelableItem".hashCode().toLong(),
                "com/am/feature/assetmetadata/label/presentation/datamodel/LabelParcelableItem", 2).also { `$jacocoData` = it }
        }
    }
}
