/*
 * Gson target for one JSON item with string keys code and value, later copied into CodeValueModel.
 */
package dorvovik.service.datamodel

import com.google.gson.annotations.SerializedName

data class CodeValueResponse(@SerializedName("code") val code:String, @SerializedName("value") val value:String){
    override fun toString(): String {
        return "CodeValueResponse(code=$code, value=$value)"
    }
}
