/*
 * Describes a notes section as one header group with a single child that holds the notes text.
 * Each view holder is created on its first request and returned again on later calls, so callers
 * always share one group holder and one child holder. The group data is rebuilt on each call from
 * the notes string resource and the description icon.
 */
package h.b.a.q.c.c.a.j.b.notesection

import android.content.Context
import quantityitem.detail.adapter.section.Section
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder
import h.b.a.q.c.c.a.j.b.common.CommonGroupSectionData
import h.b.a.q.c.c.a.j.b.common.CommonGroupViewHolder
import com.landalia.mobile.ontrack3.R

internal class NoteSectionContainer(private val context: Context, private var childData: NoteData) : Section {

    private lateinit var commonGroupViewHolder: CommonGroupViewHolder
    private lateinit var noteChildViewHolder: NoteChildViewHolder
    override fun getGroupViewHolder(): SectionViewHolder {
        if (!::commonGroupViewHolder.isInitialized) {
            commonGroupViewHolder = CommonGroupViewHolder()
        }
        return commonGroupViewHolder
    }

    /**
     * A new CommonGroupSectionData is built on every call, so separate calls do not share one
     * header item.
     */
    override fun getGroupData(): SectionItem {
        val groupTitle = context.getString(R.string.notes)
        val resId = R.drawable.ic_description
        return CommonGroupSectionData(groupTitle, resId)
    }

    override fun getChildViewHolder(): SectionViewHolder {
        if (!::noteChildViewHolder.isInitialized) {
            noteChildViewHolder = NoteChildViewHolder()
        }
        return noteChildViewHolder
    }

    override fun getChildData(): SectionItem {
        return childData
    }
}
