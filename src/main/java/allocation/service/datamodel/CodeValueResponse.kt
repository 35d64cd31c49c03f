/*
 * Code and value pair read from JSON; the conversion turns a missing or null code or value into an
 * empty string.
 */
package allocation.service.datamodel

import allocation.model.CodeValue
import com.google.gson.annotations.SerializedName

data class CodeValueResponse(
    @SerializedName("code")
    private val code : String?,
    @SerializedName("value")
    private val value : String?
){
    fun toDomainModel() =
        CodeValue(
            code.orEmpty(),
            value.orEmpty()
        )
}
