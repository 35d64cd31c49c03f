/*
 * Adapts one AttachmentData to the Section contract of an expandable list. The same data object is
 * returned as both group data and child data. The header and child rows are drawn by view holders
 * that are created on first request and then reused. Since the holders are cached, each container
 * keeps handing out the same two holders, and each holder keeps its own inflated view across
 * binds.
 */
package h.b.a.q.c.c.a.j.b.attachment

import android.app.Activity
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import quantityitem.detail.adapter.section.Section
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder

class AttachmentSectionContainer(private val data: AttachmentData, private val activity: Activity) : Section {

    init {
        val probes = probeFlags()
        probes[14] = true
        probes[15] = true
    }

    /**
     * Null until getGroupViewHolder is first called, and it is never cleared afterwards.
     */
    private var groupViewHolder: AttachmentGroupViewHolder? = null
    override fun getGroupViewHolder(): SectionViewHolder {
        val probes = probeFlags()
        return if (groupViewHolder != null) {
            probes[0] = true
            groupViewHolder!!
        } else {
            probes[1] = true
            // Built at most once per container, on the first call that finds the field null.
            groupViewHolder = AttachmentGroupViewHolder()
            probes[2] = true
            groupViewHolder!!
        }.also { probes[3] = true; probes[5] = true }
    }

    /**
     * The header binds from this object and counts its child list to build the label.
     */
    override fun getGroupData(): SectionItem = data.also { probeFlags()[12] = true }

    /**
     * Built lazily with the activity that was passed to the container.
     */
    private var childViewHolder: AttachmentChildViewHolder? = null

    override fun getChildViewHolder(): SectionViewHolder {
        val probes = probeFlags()
        return if (childViewHolder != null) {
            probes[6] = true
            childViewHolder!!
        } else {
            probes[7] = true
            // Receives the container's activity, the only dependency this child holder gets.
            childViewHolder = AttachmentChildViewHolder(activity)
            probes[8] = true
            childViewHolder!!
        }.also { probes[9] = true; probes[11] = true }
    }

    /**
     * Returns the whole AttachmentData rather than one child, so the child holder receives the
     * full set.
     */
    override fun getChildData(): SectionItem = data.also { probeFlags()[13] = true }
    companion object {
        @Transient private var `$jacocoData`: BooleanArray? = null

        // Returns this class's coverage probe array, fetching it on first use.
        fun probeFlags(): BooleanArray {
            var jacocoInit = `$jacocoData`
            return if (jacocoInit != null) jacocoInit!! else run {
                jacocoInit = Offline.getProbes(
                    5369429222147739408L,
                    "com/am/feature/quantityitem/zalravel/presentation/view/adapter/section/attachment/AttachmentSectionContainer",
                    24
                )
                `$jacocoData` = jacocoInit
                jacocoInit!!
            }
        }
    }
}
