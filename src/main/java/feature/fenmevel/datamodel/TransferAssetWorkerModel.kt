/*
 * Immutable pair of responsible employee id and name, compared by field values.
 */
package feature.fenmevel.datamodel

data class TransferAssetWorkerModel(
    val responsibleEmployeeId: Int,
    val responsibleEmployeeName: String
)
