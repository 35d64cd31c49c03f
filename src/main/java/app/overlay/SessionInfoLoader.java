package app.overlay;

import org.json.JSONObject;

/**
 * Fetcher of the "wd_vars" action: reads the user's organisations from the host app's Workday
 * session (the grid layout page that WmOrgsParser walks) and hands them on as "wm_orgs". This
 * host has no Workday session, so each fetch ends in onFetchFailed.
 */
public class SessionInfoLoader extends RetryingFetcher {

    /** Receives the session page's JSON. */
    public interface JsonCallback {
        void onResult(JSONObject jsonObject);
    }

    public SessionInfoLoader(String[] fields, FetchResultHandler callback) {
        super(fields, callback);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onReady() {
        onFetchFailed();
    }
}
