/*
 * Carries one flag that Gson fills into enabled from the JSON key isEnabled.
 */
package app.inventory.datamodel

import com.google.gson.annotations.SerializedName

class CheckInventoryResponse(
    @SerializedName("isEnabled")
    var enabled: Boolean,
)
