/*
 * Gson model of an error body whose errors array fills errorList.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class ApiError(@SerializedName("errors") var errorList: List<ErrorResponse>?) {
    val errors: List<ErrorResponse>? get() = errorList
}
