/*
 * Holds vendor models with the total record count from the response.
 */
package model.repository.datamodel

data class VendorModels(
        var productItems: List<VendorModel>,
        var totalRecords: Int)
