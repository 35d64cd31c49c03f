/*
 * Marker type for row data passed from a Section to its holder.
 */
package quantityitem.detail.adapter.section

interface SectionItem
