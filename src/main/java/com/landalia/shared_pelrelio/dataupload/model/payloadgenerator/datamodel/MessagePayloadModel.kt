/*
 * Gson model of one message: a tid, a shared list, and blocks that map keys to lists of value
 * lists.
 */
package com.landalia.shared_pelrelio.dataupload.model.payloadgenerator.datamodel

import com.google.gson.annotations.SerializedName

data class MessagePayloadModel(
    @SerializedName(value = "tid")
    val tid: String?,
    @SerializedName(value = "shared")
    val shared: List<Any>?,
    @SerializedName(value = "block")
    val block: List<Map<String, List<List<Any>>>>?
)
