package app.confirmdelivery.datamodel

/**
 * Status codes of an inbound transfer, by the code the back end sends.
 */
enum class TransferStatusCode {
    IN_TRANSIT,
    PARTIALLY_CONFIRMED,
    PARTIALLY_RECALLED
}
