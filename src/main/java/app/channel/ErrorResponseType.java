/*
 * Gson type token for ErrorEnvelope; the constructor ignores its argument.
 */
package app.channel;

import com.google.gson.reflect.TypeToken;

public class ErrorResponseType extends TypeToken<ErrorEnvelope>{

    public ErrorResponseType(SendCallback receiver) {
    }

}
