/*
 * Gson type token for StatusResponse; the constructor argument is not used.
 */
package app.channel;

import com.google.gson.reflect.TypeToken;

public class StatusResponseType extends TypeToken<StatusResponse>{

    public StatusResponseType(SendCallback receiver) {
    }

}
