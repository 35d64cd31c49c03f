/*
 * Draws a generic section header from CommonGroupSectionData. createView inflates the shared group
 * layout once and caches it, and bindView sets the expand arrow, title text and icon on that
 * cached view. Each widget lookup is null-checked, so a layout lacking one of the three ids still
 * has the others bound. Because view is lateinit, createView must run before bindView on the same
 * instance.
 */
package h.b.a.q.c.c.a.j.b.common

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder

class CommonGroupViewHolder : SectionViewHolder {

    init {
        val probes = probeFlags()
        probes[23] = true
    }

    /**
     * Set once by createView and reused by every later bind.
     */
    private lateinit var view: View
    override fun createView(inflater: LayoutInflater): View {
        val probes = probeFlags()
        // Returns the cached view on repeat calls instead of inflating again.
        return if (::view.isInitialized) {
            probes[0] = true
            view
        } else {
            probes[1] = true
            view = inflater.inflate(R.layout.layout_group_common, null)
            probes[2] = true
            view
        }.also { probes[3] = true; probes[5] = true }
    }

    override fun bindView(item: SectionItem?, expanded: Boolean) {
        val probes = probeFlags()
        // The cast throws for a null item or any other SectionItem type, before any widget is
        // touched.
        val data = item as CommonGroupSectionData
        probes[7] = true
        probes[8] = true
        // The indicator shows ic_expand_less while the group is open and ic_expand_more while it
        // is closed.
        view.findViewById<ImageView>(R.id.group_header_indicator)?.let { indicator ->
            indicator.setImageResource(
                if (expanded) {
                    probes[10] = true
                    R.drawable.ic_expand_less
                } else {
                    probes[11] = true
                    R.drawable.ic_expand_more
                }
            )
            probes[12] = true
        } ?: run {
            probes[13] = true
        }
        probes[14] = true
        view.findViewById<TextView>(R.id.groupTextView)?.let {
            // The title is assigned as-is, with no formatting.
            it.text = data.let { CommonGroupSectionData.probeFlags()[0] = true; data.title }
            probes[16] = true
        } ?: run {
            probes[17] = true
        }
        probes[18] = true
        view.findViewById<ImageView>(R.id.groupIcon)?.let {
            // resIconId is passed straight to setImageResource, so it has to name a drawable
            // resource.
            it.setImageResource(data.let { CommonGroupSectionData.probeFlags()[1] = true; data.resIconId })
            probes[20] = true
        } ?: run {
            probes[21] = true
        }
        probes[22] = true
    }

    companion object {

        @Transient private var `$jacocoData`: BooleanArray? = null

        // Returns this class's coverage probe array, fetching it on first use.
        fun probeFlags(): BooleanArray {
            var jacocoInit = `$jacocoData`
            return if (jacocoInit != null) jacocoInit!! else run {
                jacocoInit = Offline.getProbes(
                    -7909911349183703142L,
                    "com/am/feature/quantityitem/zalravel/presentation/view/adapter/section/common/CommonGroupViewHolder",
                    28
                )
                `$jacocoData` = jacocoInit
                jacocoInit!!
            }
        }
    }
}
