package app.quantityitem.datamodel

/**
 * The values a quantity-item list can be filtered by: the name lists the server offers, the
 * allocation types as code/value pairs and the allocation statuses the app offers itself.
 */
data class QuantityItemFilterAttributeModel(
    val groupNames: List<String>?,
    val manufacturers: List<String>?,
    val models: List<String>?,
    val currentLocationNames: List<String>?,
    val responsibleEmployeeNames: List<String>?,
    val labels: List<String>?,
    val allocationTypes: List<CodeValueModel>?,
    val canConsumeValues: List<String>?,
    val allocationStatuses: List<CodeValueModel>?
)
