package checkinventory.datamodel

/**
 * Which assets of an inventory check a list asks for; the name goes to the back end as the result
 * type.
 */
enum class InventoryResultType {
    EXPECTED,
    FOUND,
    NOT_FOUND,
    UNEXPECTED
}
