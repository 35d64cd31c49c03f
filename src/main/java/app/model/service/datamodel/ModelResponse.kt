/*
 * Gson-mapped entry holding one model name; two entries are equal when their names are equal, two
 * null names included, and a null name hashes to 0.
 */
package app.model.service.datamodel

import com.google.gson.annotations.SerializedName

class ModelResponse {

    @SerializedName("model")
    val model: String? = null

    override fun toString(): String {
        return "ModelResponse(model=$model)"
    }

    override fun hashCode(): Int {
        return model?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelResponse) return false

        return model == other.model
    }
}
