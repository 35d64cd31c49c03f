/*
 * Builds a row view from an inflater, then fills it from a SectionItem.
 */
package quantityitem.detail.adapter.section

import android.view.LayoutInflater
import android.view.View

interface SectionViewHolder {

    fun createView(inflater: LayoutInflater): View

    fun bindView(item: SectionItem?, isLastChild: Boolean)
}
