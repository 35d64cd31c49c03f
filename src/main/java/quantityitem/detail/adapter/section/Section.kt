/*
 * Supplies a group row and an optional child row, each as a holder plus its data.
 */
package quantityitem.detail.adapter.section

interface Section {

    fun getGroupViewHolder(): SectionViewHolder

    fun getGroupData(): SectionItem

    fun getChildViewHolder(): SectionViewHolder?

    fun getChildData(): SectionItem?
}
