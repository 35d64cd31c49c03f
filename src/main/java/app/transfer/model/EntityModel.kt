package app.transfer.model

/**
 * EntityModel domain datamodel.
 */
data class EntityModel(
    val id: Int?,
    val name: String?
)
