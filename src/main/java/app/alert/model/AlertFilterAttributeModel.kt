/*
 * Holds chosen filter values per attribute; every list is nullable and reassignable, so null can
 * mean no choice made.
 */
package app.alert.model

data class AlertFilterAttributeModel(
    var manufacturerName: List<String>?,
    var model: List<String>?,
    var alertStatus: List<AlertFilterAttributeStatusModel>?,
    var alertName: List<String>?,
    var alertType: List<AlertFilterAttributeStatusModel>?
)
