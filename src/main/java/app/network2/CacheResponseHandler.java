/*
 * Receives the text of a download and stores it in the shared CacheConfig. It does this only when
 * the text is non-empty and, if validateJson is set, parses as a JSON object; errors and rejected
 * bodies leave cachedBody unchanged.
 */
package app.network2;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheResponseHandler implements StringCallback {
    public final CacheConfig config;

    public CacheResponseHandler(CacheConfig config) {
        this.config = config;
    }

    @Override
    public void onError(String errorMessage) {
        final String url = this.config.url;
    }

    @Override
    public void onSuccess(String response) {
        if (response == null || response.length() == 0) {
            return;
        }
        if (this.config.validateJson) {
            try {
                // Parsing serves only as a validity check, and the parsed object is discarded.
                new JSONObject(response);
            } catch (JSONException e) {
                final String url = this.config.url;
                return;
            }
        }
        this.config.cachedBody = response;
    }
}
