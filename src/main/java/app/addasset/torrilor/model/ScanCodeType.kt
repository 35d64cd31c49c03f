/*
 * A scan code type's code and value, built directly or copied from a ScanCodeTypeResponse.
 */
package app.addasset.torrilor.model

import app.addasset.torrilor.response.ScanCodeTypeResponse

data class ScanCodeType(
    val code : String,
    val value : String
) {
    constructor (scanCodeTypeResponse: ScanCodeTypeResponse) : this (
        code = scanCodeTypeResponse.code,
        value = scanCodeTypeResponse.value
    )
}
