/*
 * Gson maps the JSON keys totalChildCount and childCount onto two counts.
 */
package app.asset.details.model2

import com.google.gson.annotations.SerializedName

data class AssetChildrenCountResponse (
    @SerializedName("totalChildCount") val totalChildCount: Int,
    @SerializedName("childCount") val childCount: Int,
)
