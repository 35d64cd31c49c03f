/*
 * Certificate states, each pairing the upper-case code the interactor matches with its display
 * label.
 */
package app.worker.certificate

enum class CertificateStatus(val statusCode: String, val statusValue: String) {
    EXPIRED("EXPIRED", "Expired"),
    DUE_TO_EXPIRE("DUE_TO_EXPIRE", "Due to expire"),
    ACTIVE("ACTIVE", "Active"),
    ARCHIVED("ARCHIVED", "Archived"),
}
