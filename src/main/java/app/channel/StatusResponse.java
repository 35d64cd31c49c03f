/*
 * Gson model of a successful response body, carrying its status string.
 */
package app.channel;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @SerializedName("status")
    public String status;

}
