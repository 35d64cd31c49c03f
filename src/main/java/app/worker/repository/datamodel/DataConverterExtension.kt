/*
 * Builds the repository's WorkerItem list and Workers page from either stored recent-worker
 * records or a service WorkerResponse. Both paths turn each source entry into one item and keep
 * the source order. A null id becomes 0 and null names become empty strings, so later code sees
 * consistent rows from either source.
 */
package app.worker.repository.datamodel

import app.worker.service.datamodel.WorkerResponse
import com.am.shared.worker.model.storage.records.RecentWorkerRecord

const val SEPARATOR = ","

fun List<RecentWorkerRecord>.toRecentWorkerItems(): List<WorkerItem> {
    val list = ArrayList<WorkerItem>().apply {
        this@toRecentWorkerItems.forEach { record ->
            add(
                WorkerItem(
                    workerId = record.workerId ?: 0,
                    workerFirstName = record.workerFirstName.orEmpty(),
                    workerLastName = record.workerLastName.orEmpty(),
                    roleCode = record.roleCode,
                    roleValue = record.roleValue,
                    email = record.email,
                    badgeId = record.badgeId,
                )
            )
        }
    }
    return list.toList()
}

fun WorkerResponse.toWorkers(): Workers {
    val list = ArrayList<WorkerItem>().apply {
        // A null workerDataResponse gives an empty list, and a null workerRole leaves both role
        // fields null.
        this@toWorkers.workerDataResponse?.forEach { workersResponse ->
            add(
                WorkerItem(
                    workerId = workersResponse.id ?: 0,
                    workerFirstName = workersResponse.firstName.orEmpty(),
                    workerLastName = workersResponse.lastName.orEmpty(),
                    roleCode = workersResponse.workerRole?.code,
                    roleValue = workersResponse.workerRole?.value,
                    email = workersResponse.email,
                    badgeId = workersResponse.badgeId
                )
            )
        }
    }.toList()
    // totalRecords is copied from the response itself, not counted from the size of the built
    // list.
    return Workers(
        workerItemList = list,
        totalRecords = totalRecords
    )
}
