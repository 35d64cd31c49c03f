/*
 * Groups ServiceItem results with totalRecords, limit, offset and a message.
 */
package app.notification.model

data class ServiceResponse(
    val response: List<ServiceItem>,
    val totalRecords: Int,
    val limit: Int,
    val offset: Int,
    val message: String?
)
