/*
 * Renders the header row of an expandable attachment section. createView inflates the shared group
 * layout once and caches it, and bindView fills that cached view with an expand or collapse arrow,
 * an attachment icon and a label built from the number of child attachments. Because view is
 * lateinit, bindView throws unless createView has already run on the same instance. Each step also
 * sets a flag in the class's coverage probe array, which the companion caches and all instances
 * share.
 */
package h.b.a.q.c.c.a.j.b.attachment

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder
import java.util.Locale

class AttachmentGroupViewHolder : SectionViewHolder {

    init {
        val probes = probeFlags()
        probes[28] = true
    }

    /**
     * Pattern filled as label, separator and count. For example, a label "Attachments", a
     * separator ":" and 3 children give "Attachments: 3".
     */
    private val format = "%s%s %d"
    private lateinit var view: View
    override fun createView(inflater: LayoutInflater): View {
        val probes = probeFlags()
        // A view inflated on an earlier call is reused, so repeated calls hand back the same View
        // object.
        return if (::view.isInitialized) {
            probes[0] = true
            view
        } else {
            probes[1] = true
            // Inflated with a null parent, so the XML root's layout params are not applied here.
            view = inflater.inflate(R.layout.layout_group_common, null)
            probes[2] = true
            view
        }.also { probes[3] = true; probes[5] = true }
    }

    override fun bindView(item: SectionItem?, expanded: Boolean) {
        val probes = probeFlags()
        probes[6] = true
        // The arrow shows the collapse icon while the group is expanded and the expand icon
        // otherwise.
        view.findViewById<AppCompatImageView>(R.id.group_header_indicator)
            .setImageResource(if (expanded) {
                probes[8] = true
                R.drawable.ic_expand_less
            } else {
                probes[9] = true
                R.drawable.ic_expand_more
            }
            )
            .also { probes[10] = true }
        probes[11] = true
        view.findViewById<AppCompatImageView>(R.id.groupIcon).setImageResource(R.drawable.ic_attachment)
        probes[13] = true
        // The cast throws for a null item or any SectionItem that is not AttachmentData.
        val data = item as AttachmentData
        // The number shown is the size of the child attachment list.
        val attachmentSize = data.let { AttachmentData.probeFlags()[0] = true; data.childAttachmentData }.size.also { probes[15] = true }
        probes[16] = true
        // Locale.getDefault() controls how the count's digits are formatted.
        view.findViewById<AppCompatTextView>(R.id.groupTextView).also { probes[18] = true }.text = String.format(
            Locale.getDefault(),
            format,
            view.also { probes[19] = true; probes[20] = true }.context.resources.getString(R.string.attachments).also { probes[22] = true },
            view.also { probes[23] = true }.context.resources.getString(R.string.colon).also { probes[25] = true },
            attachmentSize.also { probes[26] = true }
        )
        probes[27] = true
    }

    companion object {
        @Transient private var `$jacocoData`: BooleanArray? = null

        // Returns this class's coverage probe array, fetching it on first use.
        fun probeFlags(): BooleanArray {
            var jacocoInit = `$jacocoData`
            return if (jacocoInit != null) jacocoInit!! else run {
                jacocoInit = Offline.getProbes(
                    4766447294098138797L,
                    "com/am/feature/quantityitem/zalravel/presentation/view/adapter/section/attachment/AttachmentGroupViewHolder",
                    33
                )
                `$jacocoData` = jacocoInit
                jacocoInit!!
            }
        }
    }
}
