/*
 * Holds an auction's date and state, which Gson fills from the JSON keys aucDate and aucState.
 */
package app.asset.add.repository

import app.auc.state.repository.details.AucStateDetails
import com.google.gson.annotations.SerializedName
import java.util.Date

class AuctionInfo {

    @field:SerializedName("aucDate")
    var auctionDate: Date? = null

    @field:SerializedName("aucState")
    var auctionState: AucStateDetails? = null
}
