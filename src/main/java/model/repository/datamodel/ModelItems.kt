/*
 * Pairs a list of model items with a total record count.
 */
package model.repository.datamodel

data class ModelItems(
        var modelItemList: List<ModelItem>,
        var totalRecords: Int)
