/*
 * Adapts one ImageData to the Section contract as a header-only section. The header holder is
 * built on first request with the activity and the Picasso instance, then reused. The header data
 * is the ImageData itself. Both child accessors return null, so callers of getChildViewHolder and
 * getChildData must handle null.
 */
package h.b.a.q.c.c.a.j.b.image

import android.app.Activity
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import com.squareup.picasso.Picasso
import quantityitem.detail.adapter.section.Section
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder

class ImageSectionContainer(
    private val activity: Activity,
    private val picasso: Picasso,
    private val data: ImageData
) : Section {

    init {
        val probes = probeFlags()
        probes[9] = true
        probes[10] = true
    }

    /**
     * Null until getGroupViewHolder is first called, then kept for the container's lifetime.
     */
    private var groupViewHolder: ImageGroupViewHolder? = null

    override fun getGroupViewHolder(): SectionViewHolder {
        val probes = probeFlags()
        return if (groupViewHolder != null) {
            probes[0] = true
            groupViewHolder!!
        } else {
            probes[1] = true
            // The holder gets the activity to launch the viewer and Picasso to load the image.
            groupViewHolder = ImageGroupViewHolder(activity, picasso)
            probes[2] = true
            groupViewHolder!!
        }.also { probes[3] = true; probes[5] = true }
    }

    /**
     * The same ImageData is returned on every call, so rebinding shows the same URL.
     */
    override fun getGroupData(): SectionItem = data.also { probeFlags()[7] = true }
    /**
     * This section has no child rows: both the child holder and the child data are null.
     */
    override fun getChildViewHolder(): SectionViewHolder? = null.also { probeFlags()[6] = true }
    override fun getChildData(): SectionItem? = null.also { probeFlags()[8] = true }

    companion object {

        @Transient private var `$jacocoData`: BooleanArray? = null

        // Returns this class's coverage probe array, fetching it on first use.
        fun probeFlags(): BooleanArray {
            var jacocoInit = `$jacocoData`
            return if (jacocoInit != null) jacocoInit!! else run {
                jacocoInit = Offline.getProbes(
                    -1540925596194175409L,
                    "com/am/feature/quantityitem/zalravel/presentation/view/adapter/section/image/ImageSectionContainer",
                    15
                )
                `$jacocoData` = jacocoInit
                jacocoInit!!
            }
        }
    }
}
