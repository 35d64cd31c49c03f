/*
 * Callback that receives bodies as JSONObject; HttpRequester passes an empty object when parsing
 * fails.
 */
package app.network2;

import org.json.JSONObject;

public interface JsonCallback extends Callback {

    void onJsonSuccess(JSONObject response);

    void onJsonError(JSONObject response);
}
