/*
 * Holds a code string and a value string read by Gson from a JSON object, both null when absent.
 * Equality and hashing cover both fields, so it can be compared inside AssetResponseModel.
 */
package asset.model.assetlist.service.datamodel

import com.google.gson.annotations.SerializedName

class CodeValueResponse {
    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CodeValueResponse) return false
        return if (if (code != null) code != o.code else o.code != null) false else value == o.value
    }

    /**
     * Example: code "A" and value null give 31*65+0 = 2015.
     */
    override fun hashCode(): Int {
        var result = if (code != null) code.hashCode() else 0
        result = 31 * result + if (value != null) value.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "CodeValueResponse(code=$code, value=$value)"
    }
}
