package app.assetgroup.datamodel

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * The asset group being added on NewAssetGroupActivity: the typed name and the id of the picked
 * parent group (0 while none is picked).
 */
class AddAssetGroupItem {
    var groupName: String? = null

    @JvmField
    var parentId: Int = 0

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class, which AddAssetGroupViewModel marks when it reads parentId.
         */
        @JvmStatic
        fun probeFlags(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/assetmetadata/assetgroup/presentation/datamodel/AddAssetGroupItem".hashCode().toLong(),
                "com/am/feature/assetmetadata/assetgroup/presentation/datamodel/AddAssetGroupItem", 3).also { `$jacocoData` = it }
        }
    }
}
