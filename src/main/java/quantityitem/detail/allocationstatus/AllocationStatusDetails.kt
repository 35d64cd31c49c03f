/*
 * Child data for the allocation section, holding the unit name and all status entries.
 */
package quantityitem.detail.allocationstatus

import quantityitem.detail.adapter.section.SectionItem

data class AllocationStatusDetails(val stockUnitName: String,
                                   val allocationStatus: List<AllocationStatusData>) : SectionItem
