/*
 * Fetches the current Salesforce user's record with the fields given at construction. isReady
 * reports whether a rest client is available. onReady then builds a SOQL query for the current
 * user's id, sends it synchronously on a new HandlerThread, and passes the first returned record
 * to handleData or calls onFetchFailed. Every SDK call goes through reflection, so a missing SDK
 * yields only null results and logged errors.
 */
package app.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

import app.helpers.CommonHelpers;

/**
 * Reads user fields through the Salesforce SDK by reflection; every call falls back
 * to the SDK's minified method name when the readable one is missing.
 */
public class SalesforceQuery extends RetryingFetcher {

    /**
     * Returns the RestRequest for query at the current API version, or null when both method
     * lookups fail.
     */
    public static Object runQuery(SalesforceQuery salesforceQuery, String query) {
        Object val = null;
        try {
            String apiVersion = salesforceQuery.getApiVersion();
            try {
                // The method is static, so invoke gets null as its target.
                val = Class.forName("com.salesforce.androidsdk.rest.RestRequest").getMethod("getRequestForQuery",
                        new Class[]{String.class, String.class}).invoke(null, new Object[]{apiVersion, query});
            } catch (Exception e) {
                val = Class.forName("com.salesforce.androidsdk.rest.RestRequest").getMethod("a",
                        new Class[]{String.class, String.class}).invoke(null, new Object[]{apiVersion, query});
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
        return val;
    }

    public SalesforceQuery(String[] fields, FetchResultHandler callback) {
        super(fields, callback);
    }

    @Override
    public boolean isReady() {
        // Any exception is logged and counts as not ready.
        Object c = null;
        try {
            c = getRestClient();
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
        return c != null;
    }

    @Override
    public void onReady() {
        // Field names go into the SOQL text as given. Empty entries and any case of "id" are
        // skipped because ID is always selected first: fields {"Name", "id", "", "Email"} give
        // "SELECT ID, Name, Email FROM User WHERE id='" followed by the user id and a closing
        // quote.
        String[] arr = fields;
        StringBuilder soql = new StringBuilder();
        soql.append("SELECT ID");
        for (String data : arr) {
            if (!TextUtils.isEmpty(data) && !data.equalsIgnoreCase("id")) {
                soql.append(", ");
                soql.append(data);
            }
        }
        soql.append(" FROM User WHERE id='");
        String userId = null;
        try {
            // The chain of SDK manager, user account manager, current user and user id stops at
            // the first null. Any exception leaves userId null, and the query is still sent.
            Object pSdk = getSdkManager();
            Object currentUser = null;

            if (pSdk != null) {
                Object getUserAccountManager = pSdk.getClass().getMethod("getUserAccountManager", new Class[0]).invoke(pSdk, new Object[0]);
                Object pCurrentUser = null;
                if (getUserAccountManager != null) {
                    try {
                        pCurrentUser = getUserAccountManager.getClass().getMethod("getCurrentUser", new Class[0]).invoke(getUserAccountManager, new Object[0]);
                    } catch (Exception e) {
                        pCurrentUser = getUserAccountManager.getClass().getMethod("c", new Class[0]).invoke(getUserAccountManager, new Object[0]);
                    }
                    currentUser = pCurrentUser;
                }
                if (currentUser != null) {
                    userId = null;
                    try {
                        userId = (String) currentUser.getClass().getMethod("getUserId", new Class[0]).invoke(currentUser, new Object[0]);
                    } catch (Exception e) {
                        userId = (String) currentUser.getClass().getMethod("v", new Class[0]).invoke(currentUser, new Object[0]);
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
        // query is effectively final, so the Runnable below can capture it.
        String query = CommonHelpers.appendTwoStrings(soql, userId, "'");

        // A new thread per call keeps the synchronous request off the caller's thread; quit in the
        // finally ends the thread after this single task.
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).post(new Runnable() {
                    public void run() {
                        Object fetchJson;
                        JSONObject jsonResponse = null;
                        try {
                            Object call = runQuery(SalesforceQuery.this, query);
                            Object restClient = getRestClient();
                            Method pMethod = null;
                            if (!(call == null || restClient == null)) {
                                try {
                                    // The method is looked up with the request's runtime class as
                                    // its parameter type.
                                    pMethod = restClient.getClass().getMethod("sendSync",
                                            new Class[]{call.getClass()});
                                } catch (Exception e) {
                                    pMethod = restClient.getClass().getMethod("b",
                                            new Class[]{call.getClass()});
                                }
                            }

                            fetchJson = null;
                            if (pMethod != null) {
                                fetchJson = pMethod.invoke(restClient, new Object[]{call});
                            }

                            JSONObject asJSONObject = null;
                            if (fetchJson != null) {
                                try {
                                    asJSONObject = (JSONObject) fetchJson.getClass().getMethod("asJSONObject",
                                            new Class[0]).invoke(fetchJson, new Object[0]);
                                } catch (Exception e) {
                                    asJSONObject = (JSONObject) fetchJson.getClass().getMethod("d",
                                            new Class[0]).invoke(fetchJson, new Object[0]);
                                }
                            }

                            JSONArray jSONArray = null;
                            if (asJSONObject != null) {
                                jSONArray = asJSONObject.optJSONArray("records");
                            }

                            // Only the first record is used; an empty or absent records array
                            // counts as a failure.
                            if (jSONArray != null && jSONArray.length() > 0) {
                                jsonResponse = jSONArray.getJSONObject(0);
                                handleData(jsonResponse);
                            } else {
                                onFetchFailed();
                            }
                        } catch (Exception e) {
                            // An exception thrown by handleData also lands here and is followed by
                            // onFetchFailed.
                            Logger.log(6, e.getMessage());
                            onFetchFailed();
                        } finally {
                            handlerThread.quit();
                        }
                    }
                }
        );
    }

    /**
     * Returns the SDK's API version string for the current activity, or "" when both lookups fail.
     */
    public final String getApiVersion() {
        String versionNumber;
        try {
            versionNumber =
                    (String) Class.forName("com.salesforce.androidsdk.rest.ApiVersionStrings").getMethod("getVersionNumber",
                    new Class[]{Context.class}).invoke(null, new Object[]{ActivityLifecycleTracker.getInstance().getCurrentActivity()});
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
            try {
                versionNumber =
                        (String) Class.forName("com.salesforce.androidsdk.rest.ApiVersionStrings").getMethod("a",
                        new Class[]{Context.class}).invoke(null, new Object[]{ActivityLifecycleTracker.getInstance().getCurrentActivity()});
            } catch (Exception e3) {
                Logger.log(6, e3.getMessage());
                versionNumber = "";
            }
        }
        return versionNumber;
    }

    /**
     * Returns the client manager's rest client, or null when the SDK, its client manager or the
     * client is missing.
     */
    public final Object getRestClient() {
        Object fetchClient = null;
        try {
            Object pSdk = getSdkManager();
            Object mng = null;
            if (pSdk != null) {
                mng = pSdk.getClass().getMethod("getClientManager", new Class[0]).invoke(pSdk, new Object[0]);
            }

            if (mng != null) {
                try {
                    fetchClient = mng.getClass().getMethod("peekRestClient", new Class[0]).invoke(mng, new Object[0]);
                } catch (Exception e) {
                    fetchClient = mng.getClass().getMethod("d", new Class[0]).invoke(mng, new Object[0]);
                }
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
        return fetchClient;
    }

    /**
     * Class.forName throws when the SDK is not in the app, so this method logs and returns null.
     */
    public final Object getSdkManager() {
        Object pSdk = null;
        try {
            pSdk = Class.forName("com.salesforce.androidsdk.app.SalesforceSDKManager").getMethod("getInstance",
                    new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
        return pSdk;
    }

}
