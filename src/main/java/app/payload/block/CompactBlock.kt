package app.payload.block

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * This is a JsonObject
 * ```
 *{
 *     "tid": "", //The tag ID
 *     "shared": [], //The array of shared values
 *     "block": [] //A block list
 *}
 * ```
 */
class CompactBlock (
    @SerializedName("tid") val tid: String,
    @SerializedName("shared") val shared: JsonArray,
    @SerializedName("block") val block: List<JsonObject>
)
