/*
 * Gson target for assetId read from JSON, 0 if absent; only reflection sets it.
 */
package app.assetstatus.datamodel

import com.google.gson.annotations.SerializedName

class AssetIdHolder {
    @SerializedName("assetId")
    var assetId = 0
        private set
}
