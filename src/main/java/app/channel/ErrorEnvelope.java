/*
 * Gson model of the top-level error body; toString hands off to the nested error, or returns an
 * empty string when it is absent.
 */
package app.channel;

import com.google.gson.annotations.SerializedName;

public class ErrorEnvelope {

    @SerializedName("error")
    public ApiError error;
    @Override
    public String toString() {
        return error != null ? error.toString() : "";
    }

}
