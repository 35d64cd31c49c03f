/*
 * Describes a remote settings document by its version and url, fetches its body off the main
 * thread with AsyncTask, and keeps it in SharedPreferences. FetchTask reads the response in
 * doInBackground; onPostExecute then runs on the main thread and hands any non-null result to
 * sendPurchaseEvent. That method logs the result and, if prefsRef holds preferences, writes url,
 * version and content together. A failed fetch leaves earlier stored values untouched.
 */
package app.overlay;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class RemoteSettings {

    public final int version;
    public final String url;
    /**
     * Starts empty, so sendPurchaseEvent stores nothing until preferences are placed here; the
     * weak reference does not keep them alive.
     */
    public WeakReference<SharedPreferences> prefsRef = new WeakReference<>(null);

    public RemoteSettings(JSONObject json) {
        // Missing keys fall back to defaults rather than throwing: version to a fixed default and
        // url to optString's empty string.
        this.version = json.optInt("version", -532);
        this.url = json.optString("url");
    }

    public static class FetchTask extends AsyncTask<Void, Void, String> {

        public final String url;
        public RemoteSettings settings;

        public FetchTask(RemoteSettings settings, String url) {
            this.url = url;
            this.settings = settings;
        }

        @Override
        public String doInBackground(Void... voids) {

            StringBuilder responseText = new StringBuilder();
            HttpURLConnection urlConnection = null;
            InputStream in = null;
            BufferedReader bufferedReader = null;

            try {
                URL url = null;
                if (this.url != null) {
                    url = new URL(this.url);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    // Any status other than 200 yields null, as an error does.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)  {
                        in = new BufferedInputStream(urlConnection.getInputStream());
                        bufferedReader = new BufferedReader(new InputStreamReader(in));
                        String inputLine;
                        // readLine drops line terminators, so a body with the two lines "a" and
                        // "b" is stored as "ab".
                        while ((inputLine = bufferedReader.readLine()) != null)
                            responseText.append(inputLine);
                        in.close();
                    } else {
                        return null;
                    }
                }
            } catch (Exception e) {
                Logger.log(Log.ERROR, "Failed to request data. error: %s", e.getMessage());
                return null;
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                // Close failures are ignored so they cannot replace the result already chosen.
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                } catch (Exception e) {
                }
            }
            // Failures return null; a missing url returns an empty string.
            return responseText.toString();
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);

            if (s == null) {
                Logger.log(Log.ERROR, "Url '%s' could not be fetched; stored content kept.", this.url);
                return;
            }

            // An empty body from a real url is logged but still stored, overwriting earlier
            // content; with no url the empty string is stored silently.
            if (s.isEmpty() && this.url != null) {
                Logger.log(Log.ERROR, "Url '%s' returned empty.", this.url);
            }

            this.settings.sendPurchaseEvent(s);
        }
    }

    void sendPurchaseEvent(String response) {
        Logger.log(Log.DEBUG, "sendPurchaseEvent Success: %s", response);
        if (prefsRef.get() != null) {
            //store in prefs
            SharedPreferences.Editor editor = prefsRef.get().edit();
            // The three keys are written through one editor, so they are applied as a single
            // update.
            editor.putString("url", this.url);
            editor.putInt("version", this.version);
            editor.putString("content", response);
            editor.apply();
        }
    }

}
