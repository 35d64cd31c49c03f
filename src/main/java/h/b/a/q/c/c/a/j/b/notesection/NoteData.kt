/*
 * Holds the notes text, possibly null, shown by the notes child row.
 */
package h.b.a.q.c.c.a.j.b.notesection

import quantityitem.detail.adapter.section.SectionItem

data class NoteData(val notes: String?) : SectionItem
