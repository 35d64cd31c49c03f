package app.overlay;

import org.json.JSONObject;

/**
 * Receives what a RetryingFetcher fetched (SalesforceQuery, SessionInfoLoader), or its failure.
 */
public interface FetchResultHandler {
    void onData(JSONObject data);

    void onFailure();
}
