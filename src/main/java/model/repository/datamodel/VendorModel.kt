/*
 * Immutable pair of a vendor model name and range id, either nullable.
 */
package model.repository.datamodel

data class VendorModel(
        val modelName: String?,
        val rangeId: String?)
