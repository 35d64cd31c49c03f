/*
 * Gson deserializer that turns one alert detail JSON object into a concrete AlertDetailResponse
 * subtype. deserialize first checks for an alertType member, then parseAlert reads its code
 * string, resolves it with AlertType.valueOf and decodes the whole object into the matching detail
 * class. The result is null when alertType is absent or when the resolved type has no branch.
 */
package com.am.shared.alert.model.service.deserializer

import app.alert.datamodel2.AlertDetailResponse
import app.alert.datamodel2.OwnershipFleetAlertDetailResponse
import app.alert.datamodel2.OwnershipLoanedAlertDetailResponse
import app.alert.datamodel2.OwnershipRentalAlertDetailResponse
import app.alert.datamodel2.OwnershipWarrantyAlertDetailResponse
import app.alert.datamodel2.QuantityItemStockAlertDetailResponse
import app.alert.datamodel2.ReplacementBrandAssetAlertDetailResponse
import app.alert.datamodel2.ServiceAlertDetailResponse
import app.alert.datamodel2.TransferAlertDetailResponse
import app.alert.datamodel2.UnexpectedAssetRemovalAlertDetailResponse
import app.alert.datamodel2.WorkerAlertDetailResponse
import app.alert.datamodel2.GatewayOfflineAlertDetailResponse
import app.shared.common.domain.alert.model.AlertType
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class AlertDetailDeserializer : JsonDeserializer<Any> {

    // Yields null when the payload carries no alert type.
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any? {
        return try {
            // asJsonObject throws IllegalStateException when the payload is not a JSON object, for
            // example an array or null element; that exception is not caught here.
            val jsonObject = json.asJsonObject
            if (jsonObject.has("alertType")) {
                parseAlert(jsonObject)
            } else {
                null
            }
        } catch (e: JsonParseException) {
            // Wraps the parse error in a new JsonParseException whose cause is the original one.
            throw JsonParseException(e)
        }
    }

    // Picks the detail model from the alert type code.
    fun parseAlert(jsonElement: JsonElement): AlertDetailResponse? {
        // A fresh Gson with no registered adapters decodes the subtype, so adapters registered on
        // the calling Gson instance are not applied to the detail fields.
        val gson = Gson()
        val jsonObject = jsonElement.asJsonObject
        // Expects alertType to be an object with a string code, e.g.
        // {"alertType":{"code":"SERVICE_ALERT"}} yields "SERVICE_ALERT"; a missing code makes the
        // chained call fail with NullPointerException.
        val type = jsonObject.get("alertType")
            .asJsonObject.get("code").asString

        // valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
        // for any other string; enum constants with no branch below fall to else and return null.
        return when (AlertType.valueOf(type)) {
            AlertType.TRANSFER_ALERT -> gson.fromJson(jsonObject, TransferAlertDetailResponse::class.java)
            AlertType.SERVICE_ALERT -> gson.fromJson(jsonObject, ServiceAlertDetailResponse::class.java)
            AlertType.WORKER_ALERT -> gson.fromJson(jsonObject, WorkerAlertDetailResponse::class.java)
            AlertType.OWNERSHIP_FLEET_ALERT -> gson.fromJson(jsonObject, OwnershipFleetAlertDetailResponse::class.java)
            AlertType.OWNERSHIP_RENTAL_ALERT -> gson.fromJson(jsonObject, OwnershipRentalAlertDetailResponse::class.java)
            AlertType.OWNERSHIP_LOANED_ALERT -> gson.fromJson(jsonObject, OwnershipLoanedAlertDetailResponse::class.java)
            AlertType.OWNERSHIP_WARRANTY_ALERT -> gson.fromJson(jsonObject, OwnershipWarrantyAlertDetailResponse::class.java)
            AlertType.REPLACEMENT_LANDALIA_ASSET_ALERT -> gson.fromJson(jsonObject, ReplacementBrandAssetAlertDetailResponse::class.java)
            AlertType.GATEWAY_OFFLINE_ALERT -> gson.fromJson(jsonObject, GatewayOfflineAlertDetailResponse::class.java)
            AlertType.UNEXPECTED_ASSET_REMOVAL_ALERT -> gson.fromJson(jsonObject, UnexpectedAssetRemovalAlertDetailResponse::class.java)
            AlertType.QUANTITY_ITEM_STOCK_ALERT -> gson.fromJson(jsonObject, QuantityItemStockAlertDetailResponse::class.java)
            else -> null
        }
    }
}
