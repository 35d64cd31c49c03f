package app.worker.repository.datamodel

import app.worker.service.datamodel.RecentWorkerStatusResponse
import app.worker.service.datamodel.WorkerDataResponse
import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import com.am.shared.worker.model.storage.records.WorkerRecord

/**
 * Ids of the stored recent workers joined with SEPARATOR, as the recent-status request takes them.
 */
fun List<RecentWorkerRecord>.toWorkerIdsString(): String =
    mapNotNull { it.workerId }.joinToString(SEPARATOR)

/**
 * Ids of the workers that the server reports as no longer existing.
 */
fun List<RecentWorkerStatusResponse>.onlyNotExist(): List<Int> =
    filter { !it.isWorkerExist }.map { it.workerId }

/**
 * Storage records of a page of workers; the DAO numbers them (serialNo) when it saves them.
 */
fun List<WorkerDataResponse>?.toRecords(): List<WorkerRecord> =
    this?.map {
        WorkerRecord(
            workerId = it.id,
            workerFirstName = it.firstName,
            workerLastName = it.lastName,
            roleCode = it.workerRole?.code,
            roleValue = it.workerRole?.value,
            email = it.email,
            badgeId = it.badgeId
        )
    } ?: emptyList()
