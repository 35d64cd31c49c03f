/*
 * One page of worker items plus a separately reported total count.
 */
package app.worker.repository.datamodel

data class Workers(
    val workerItemList: List<WorkerItem>,
    val totalRecords: Int
)
