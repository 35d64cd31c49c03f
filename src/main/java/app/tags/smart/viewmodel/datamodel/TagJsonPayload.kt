/*
 * Holds the fields parsed from a tag record's JSON text. SerializedName sets each JSON key, and
 * the class is Serializable.
 */
package app.tags.smart.viewmodel.datamodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagJsonPayload (
    @SerializedName("bleTagId") val bleTagId: String?,
    @SerializedName("scanCode") val scanCode: String?,
    @SerializedName("SN") val sn: String?,
    @SerializedName("FFE") val ffe: Int,
    @SerializedName("VFE") val vfe: Int,
    @SerializedName("ID") val id: String?,
    @SerializedName("V") private val v: String?): Serializable
