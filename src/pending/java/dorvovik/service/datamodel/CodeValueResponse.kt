package dorvovik.service.datamodel

import h.h.e.u.b

/**
 * Both fields are non-null here; CodeValueModel widens value to nullable.
 */
data class CodeValueResponse(@b("code") val code:String, @b("value") val value:String){
    override fun toString(): String {
        return "CodeValueResponse(code=$code, value=$value)"
    }
}
