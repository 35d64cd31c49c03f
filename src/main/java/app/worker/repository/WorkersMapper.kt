/*
 * Turns a stored worker record list into a Workers page for an RxJava map step. Each record
 * becomes one WorkerItem in the same order. A missing id becomes 0 and missing first or last names
 * become empty strings. Every other field is copied as is, nulls included.
 */
package app.worker.repository

import app.worker.repository.datamodel.WorkerItem
import app.worker.repository.datamodel.Workers
import app.worker.records.WorkersRecordList
import io.reactivex.functions.Function

object WorkersMapper : Function<WorkersRecordList, Workers> {
    override fun apply(input: WorkersRecordList): Workers {
        val list = ArrayList<WorkerItem>().apply {
            // A null workerList gives an empty item list rather than an error.
            input.workerList?.forEach { workersResponse ->
                add(
                    WorkerItem(
                        workerId = workersResponse.workerId ?: 0,
                        workerFirstName = workersResponse.workerFirstName.orEmpty(),
                        workerLastName = workersResponse.workerLastName.orEmpty(),
                        roleCode = workersResponse.roleCode,
                        roleValue = workersResponse.roleValue,
                        email = workersResponse.email,
                        badgeId = workersResponse.badgeId,
                    )
                )
            }
        }.toList()
        return Workers(
            workerItemList = list,
            totalRecords = input.offset
        )
    }
}
