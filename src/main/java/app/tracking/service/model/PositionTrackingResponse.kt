/*
 * Gson model holding one flag, which stays false unless the response sets it.
 */
package app.tracking.service.model

import com.google.gson.annotations.SerializedName

class PositionTrackingResponse {

    @SerializedName("isPositionTrackingEnabled")
    var positionTrackingEnabled = false
        private set
}
