/*
 * Mutable holder pairing a list of worker records with an offset, empty and zero by default.
 */
package app.worker.records

import com.am.shared.worker.model.storage.records.WorkerRecord

class WorkersRecordList(var workerList: List<WorkerRecord> = listOf(), var offset: Int = 0)
