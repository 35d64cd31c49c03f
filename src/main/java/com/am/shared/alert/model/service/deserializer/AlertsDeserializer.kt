/*
 * Gson deserializer for a paged alert list. deserialize reads the response array through
 * parseAlerts, which picks a concrete AlertResponse subtype per element from its alertType.code,
 * then reads totalRecords, limit and offset and wraps everything in an AlertResponseList. Without
 * a response member the result is an empty list with all three paging values at zero.
 */
package com.am.shared.alert.model.service.deserializer

import app.alert.datamodel2.AlertResponse
import app.alert.datamodel2.AlertResponseList
import app.alert.datamodel2.GatewayAlertResponse
import app.alert.datamodel2.OwnershipFleetAlertResponse
import app.alert.datamodel2.OwnershipLoanedAlertResponse
import app.alert.datamodel2.OwnershipRentalAlertResponse
import app.alert.datamodel2.OwnershipWarrantyAlertResponse
import app.alert.datamodel2.QuantityItemStockAlertResponse
import app.alert.datamodel2.ReplacementBrandAssetAlertResponse
import app.alert.datamodel2.ServiceAlertResponse
import app.alert.datamodel2.TransferAlertResponse
import app.alert.datamodel2.UnexpectedAssetRemovalAlertResponse
import app.alert.datamodel2.WorkerAlertResponse
import app.shared.common.domain.alert.model.AlertType
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class AlertsDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val alerts: MutableList<AlertResponse> = mutableListOf()
        return try {
            val jsonObject = json.asJsonObject
            // Zero defaults stand when the payload has no response member.
            var limit = 0
            var offset = 0
            var totalRecords = 0
            if (jsonObject.has("response")) {
                // Paging fields are read only when response is present; if one of them is missing,
                // get returns null and asInt throws NullPointerException, which the catch below
                // does not handle.
                alerts.addAll(parseAlerts(jsonObject))
                totalRecords = jsonObject.get("totalRecords").asInt
                limit = jsonObject.get("limit").asInt
                offset = jsonObject.get("offset").asInt
            }
            // Example: a response of three elements where one type has no branch, with
            // totalRecords 40, limit 20 and offset 0, gives a list of two alerts plus 40, 20, 0.
            AlertResponseList(alerts, totalRecords, limit, offset)
        } catch (e: JsonParseException) {
            // Rethrows the parse error wrapped in a new JsonParseException with the original as
            // cause.
            throw JsonParseException(e)
        }
    }

    // Alerts whose type maps to no model are left out.
    fun parseAlerts(jsonObject: JsonObject): List<AlertResponse> {
        // Reassigned for each element; null marks an element to skip.
        var alertResponse: AlertResponse?
        val alerts: MutableList<AlertResponse> = mutableListOf()

        // getAsJsonArray casts the member to JsonArray, so a response that is not an array fails
        // with ClassCastException.
        for (i in jsonObject.getAsJsonArray("response")) {
            // A new adapter-free Gson is built per element, so adapters from the calling Gson do
            // not reach the alert fields.
            val gson = Gson()
            val alertObject = i.asJsonObject
            // Each element must carry alertType as an object with a string code; an unknown code
            // string makes valueOf below throw IllegalArgumentException and aborts the whole list.
            val type = alertObject.get("alertType").asJsonObject["code"].asString
            alertResponse = when (AlertType.valueOf(type)) {
                AlertType.TRANSFER_ALERT -> gson.fromJson(alertObject, TransferAlertResponse::class.java)
                AlertType.SERVICE_ALERT -> gson.fromJson(alertObject, ServiceAlertResponse::class.java)
                AlertType.WORKER_ALERT -> gson.fromJson(alertObject, WorkerAlertResponse::class.java)
                AlertType.OWNERSHIP_FLEET_ALERT -> gson.fromJson(alertObject, OwnershipFleetAlertResponse::class.java)
                AlertType.OWNERSHIP_RENTAL_ALERT -> gson.fromJson(alertObject, OwnershipRentalAlertResponse::class.java)
                AlertType.OWNERSHIP_LOANED_ALERT -> gson.fromJson(alertObject, OwnershipLoanedAlertResponse::class.java)
                AlertType.OWNERSHIP_WARRANTY_ALERT -> gson.fromJson(alertObject, OwnershipWarrantyAlertResponse::class.java)
                AlertType.REPLACEMENT_LANDALIA_ASSET_ALERT -> gson.fromJson(
                    alertObject,
                    ReplacementBrandAssetAlertResponse::class.java
                )
                // In the list this type decodes to GatewayAlertResponse, while the detail
                // deserializer uses GatewayOfflineAlertDetailResponse.
                AlertType.GATEWAY_OFFLINE_ALERT -> gson.fromJson(alertObject, GatewayAlertResponse::class.java)
                AlertType.UNEXPECTED_ASSET_REMOVAL_ALERT -> gson.fromJson(
                    alertObject,
                    UnexpectedAssetRemovalAlertResponse::class.java
                )
                AlertType.QUANTITY_ITEM_STOCK_ALERT -> gson.fromJson(
                    alertObject,
                    QuantityItemStockAlertResponse::class.java
                )
                else -> null
            }
            // Null results are dropped, so the returned list keeps the response order of the
            // alerts that mapped to a model and may be shorter than the array.
            alertResponse?.let { alerts.add(it) }
        }
        return alerts
    }
}
