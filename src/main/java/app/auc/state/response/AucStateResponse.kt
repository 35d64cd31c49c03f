/*
 * Holds the state items Gson reads from assetUsageConditionStateResponse; it stays null when that
 * field is absent.
 */
package app.auc.state.response

import com.google.gson.annotations.SerializedName

class AucStateResponse {

    @field:SerializedName("assetUsageConditionStateResponse")
    var items: List<AssetUsageConditionStateResponse>? = null
        private set
}
