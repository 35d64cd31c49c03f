/*
 * Pairs a list of Allocation records with totalRecords, a count kept separately from the list's
 * size.
 */
package allocation.model

data class Allocations (
  val allocationList: List<Allocation>,
  val totalRecords: Int
	)
