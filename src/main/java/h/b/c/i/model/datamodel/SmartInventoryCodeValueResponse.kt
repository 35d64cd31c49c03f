/*
 * Holds a code and value string pair for an asset's status or type; each stays null when absent.
 */
package h.b.c.i.model.datamodel

import com.google.gson.annotations.SerializedName

data class SmartInventoryCodeValueResponse(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("value")
    var value: String? = null,
)
