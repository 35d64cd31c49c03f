package allocation.service.datamodel

import allocation.model.CodeValue
import h.h.e.u.b

data class CodeValueResponse(
    @b("code")
    private val code : String?,
    @b("value")
    private val value : String?
){
    /**
     * code and value may both be null and are passed through as is.
     */
    fun toDomainModel() =
        CodeValue(
            code,
            value
        )
}
