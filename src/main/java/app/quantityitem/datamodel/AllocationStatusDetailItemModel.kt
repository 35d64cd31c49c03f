/*
 * Holds one allocation status together with its quantity and allocation count, each of which may
 * be absent.
 */
package app.quantityitem.datamodel

data class AllocationStatusDetailItemModel(val status: CodeValueModel?, val quantity: Double?, val noOfAllocation: Int?)
