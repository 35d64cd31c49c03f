/*
 * Inflates the notes child row once, then fills its text view from a NoteData item on each bind,
 * reusing the same view every time.
 */
package h.b.a.q.c.c.a.j.b.notesection

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder
import com.landalia.mobile.ontrack3.R

class NoteChildViewHolder : SectionViewHolder {
    private lateinit var view: View
    override fun createView(inflater: LayoutInflater): View {
        if (!::view.isInitialized) {
            view = inflater.inflate(R.layout.layout_notes_child_item, null)
        }
        return view
    }

    override fun bindView(sectionItem: SectionItem?, isExpanded: Boolean) {
        // bindView relies on createView having run first, because view is lateinit; a null item or
        // one that is not NoteData makes this cast throw.
        val data = sectionItem as NoteData
        view.findViewById<AppCompatTextView>(R.id.notesText)?.text = data.notes
    }
}
