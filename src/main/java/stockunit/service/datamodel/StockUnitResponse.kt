package stockunit.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * [StockUnitResponse] contains the raw JSON value of the stock unit data
 * @property id the STOCK_UNIT id
 * @property name the name of the STOCK_UNIT
 */
data class StockUnitResponse(

    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String
)
