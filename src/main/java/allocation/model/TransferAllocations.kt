/*
 * Pairs a list of TransferAllocation records with totalRecords, a count kept separately from the
 * list's size.
 */
package allocation.model

data class TransferAllocations (
		val allocationList: List<TransferAllocation>,
		val totalRecords: Int
	)
