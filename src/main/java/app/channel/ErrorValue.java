/*
 * Gson model holding the text value of an error message.
 */
package app.channel;

import com.google.gson.annotations.SerializedName;

public class ErrorValue {

    @SerializedName("value")
    public String value;

}
