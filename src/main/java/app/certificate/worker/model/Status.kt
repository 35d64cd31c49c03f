/*
 * Pairs a certificate status code with its value; the value is mutable.
 */
package app.certificate.worker.model

data class Status(
    val statusCode: String,
    var statusValue: String
)
