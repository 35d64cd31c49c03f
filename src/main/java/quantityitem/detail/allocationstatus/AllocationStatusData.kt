/*
 * One status entry, holding the status, its quantity and its number of allocations, shown as one
 * line.
 */
package quantityitem.detail.allocationstatus

import quantityitem.datamodel.AllocationStatus

data class AllocationStatusData(val allocationStatus: AllocationStatus,
                                val quantity: Double,
                                val numberOfAllocations: Int)
