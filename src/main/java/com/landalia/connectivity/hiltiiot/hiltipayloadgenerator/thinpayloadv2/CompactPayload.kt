/*
 * Gson-serialisable payload holding a list of compact blocks under "message", with fixed default
 * schema and version strings, that hands JsonPayload a converter built for its own class.
 */
package com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.thinpayloadv2

import app.payload.block.CompactBlock
import iot.payload.cache.GsonPayloadConverter
import iot.payload.cache.JsonPayload
import com.google.gson.annotations.SerializedName

class CompactPayload(
    @SerializedName("schema")
    private val schema: String = "compact",
    @SerializedName("version")
    private val version: String = "2020-01-01",
    @SerializedName("message")
    val message: List<@JvmSuppressWildcards CompactBlock> = emptyList()
) :
    JsonPayload(
        GsonPayloadConverter(
            null,
            CompactPayload::class.java
        )
    )
