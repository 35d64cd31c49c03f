package app.addasset.torrilor.model

import app.addasset.torrilor.response.TorriLorResponse

data class TorriLor(
    val code : String,
    val value : String
) {
    /**
     * Copies both fields from the network response, so the model is built with non-null strings.
     */
    constructor (torriLorResponse: TorriLorResponse) : this (
        code = torriLorResponse.code,
        value = torriLorResponse.value
    )
}
