/*
 * Pairs one group data item and one child data item for a main detail section and hands out their
 * view holders. Each holder is created on the first request and then cached. Repeated calls
 * therefore return the same instance, and through it the same inflated view.
 */
package ui.maindetail

import quantityitem.detail.adapter.section.Section
import quantityitem.detail.adapter.section.SectionViewHolder

class MainDetailSectionContainer(
    private val groupData: MainDetailGroupData,
    private val childData: MainDetailChildData
) : Section {
    override fun getGroupData(): MainDetailGroupData = groupData

    override fun getChildData(): MainDetailChildData = childData

    private var mainDetailGroupViewHolder: MainDetailGroupViewHolder? = null
    private var mainDetailChildViewHolder: MainDetailChildViewHolder? = null

    override fun getGroupViewHolder(): SectionViewHolder {
        return mainDetailGroupViewHolder ?: MainDetailGroupViewHolder().also { mainDetailGroupViewHolder = it }
    }

    override fun getChildViewHolder(): SectionViewHolder {
        return mainDetailChildViewHolder ?: MainDetailChildViewHolder().also { mainDetailChildViewHolder = it }
    }
}
