/*
 * One worker row built by the converters, with workerId as its only non-null field.
 */
package app.worker.repository.datamodel

data class WorkerItem(
    val workerId: Int,
    val workerFirstName: String?,
    val workerLastName: String?,
    val roleCode: String?,
    val roleValue: String?,
    val email: String?,
    val badgeId: String?
)
