package quantityitem.datamodel

/**
 * Allocation status codes of a quantity item as the back end sends them (read with valueOf).
 */
enum class AllocationStatus {
    AVAILABLE,
    CONSUMED,
    DISPOSED,
    INREP,
    INREPAIR,
    INSTOCK,
    INTRAN,
    INUSE,
    LOST,
    LOSTORSTOLEN,
    LSTORSTOL,
    OUTSTOCK,
    RESERVED,
    SCRAPPED
}
