/*
 * Base for fetchers that poll a readiness check and run onReady once it passes, with a
 * FetchResultHandler receiving data or failure. attemptFetch schedules itself again every second
 * through ExecutorHelper until isReady is true or 120 retries are used up. attemptFetch calls
 * neither handleData nor onFetchFailed.
 */
package app.overlay;

import org.json.JSONObject;

public abstract class RetryingFetcher
{
    /**
     * The counter is never reset, so the 120-retry budget is shared across all attemptFetch calls
     * on one instance.
     */
    public int retryCount = 0;

    public String[] fields;
    public FetchResultHandler callback;

    public abstract boolean isReady();
    public abstract void onReady();

    public void handleData(JSONObject fields)
    {
        // With null data or no callback, nothing is delivered.
        if (callback != null && fields != null)
        {
            FetchResultHandler dataHandler = callback;
            dataHandler.onData(fields);
        }
    }

    public void onFetchFailed()
    {
        if (callback != null)
        {
            FetchResultHandler dataHandler = callback;
            dataHandler.onFailure();
        }
    }

    /**
     * Creates a new Fetcher
     * @param fields key names to fetch
     * @param callback receives the fetched data or the failure
     */
    public RetryingFetcher(String[] fields, FetchResultHandler callback)
    {
        this.fields = fields;
        this.callback = callback;
    }

    public void attemptFetch()
    {
        if (isReady())
        {
            onReady();
        }
        else if (retryCount < 120)
        {
            retryCount++;

            ExecutorHelper.executeDelayed(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            attemptFetch();
                        }
                    }, 1000);
        }
    }
}
