/*
 * Gson model of an error object; toString gives the nested message value, or an empty string when
 * there is none.
 */
package app.channel;

import com.google.gson.annotations.SerializedName;

public class ApiError {

    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public ErrorValue message;

    @Override
    public String toString() {
        return message != null ? message.value : "";
    }
}
