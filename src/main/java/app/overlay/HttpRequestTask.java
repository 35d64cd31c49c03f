/*
 * Runs one HTTP request off the main thread and hands the parsed JSON reply to a ResponseCallback
 * on the main thread. doInBackground picks a sender by useAlternate: sendQueryRequest turns a GET
 * body into a query string, reads gzip replies and broadcasts on a 403, while sendBodyRequest
 * accepts 200 or 201 and keeps the response headers. Both senders store failure details in error
 * and errorJson and return null, which onPostExecute turns into onFailure; otherwise it parses the
 * text, retrying as Base64 if plain JSON fails, and calls onSuccess. The static apiKey is filled
 * on first use and shared by every instance.
 */
package app.overlay;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class HttpRequestTask extends AsyncTask<Void, Void, String> {

    public HttpMethod method;
    public ResponseCallback callback;
    /**
     * In query mode a JSONObject body on a GET becomes URL parameters; for POST and PUT both
     * senders send it as the value of a "data" key.
     */
    public Object body;
    /**
     * errorJson and error are written by a sender on the background thread and read by
     * onPostExecute only when the result is null; error carries the HTTP status code as its
     * message.
     */
    public JSONObject errorJson = null;
    public Error error = null;
    /**
     * Stays an empty map unless sendBodyRequest gets a 200 or 201, in which case it is replaced by
     * the connection's header fields before onSuccess receives it.
     */
    public Map<String, List<String>> responseHeaders = new HashMap<>();
    /**
     * Selects sendBodyRequest instead of sendQueryRequest, and also selects the parsing branch
     * used in onPostExecute.
     */
    public boolean useAlternate;
    public String originUrl;
    public URL url;
    /**
     * Starts null; when set before the task runs, the sender connects to this URL instead and
     * records the URL it would have used in originUrl, which is sent in the WM-Origin-Url header.
     */
    public String redirectUrl;
    /**
     * Static, so one value is shared by all tasks; the first request that finds it null fills it
     * from PromotionUtils.getEncodedAppInfo.
     */
    public static String apiKey;
    public String authToken;

    /**
     * The verb is passed to setRequestMethod and to log lines; only POST and PUT make a sender
     * write a request body.
     */
    public enum HttpMethod {
        GET("GET"),
        POST("POST"),
        PUT("PUT");

        private String verb;

        HttpMethod(String verb) {
            this.verb = verb;
        }

        public String getVerb() {
            return verb;
        }
    }

    @Override
    public String doInBackground(Void... optionalParams) {

        String resultString = null;
        // The senders catch their own exceptions, so this catch only logs anything that still
        // escapes; a null return is then reported through onFailure.
        try {
            if (useAlternate) {
                resultString = sendBodyRequest();
            } else {
                resultString = sendQueryRequest();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "error when trying to inspect dt/rt apis: : %s", e.getMessage());
        }

        return resultString;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        // A null result means the sender already stored its failure details; they are passed on as
        // they are, so both arguments may be null.
        if (result == null) {
            callback.onFailure(errorJson, error);
            return;
        }
        JSONObject parsed = null;
        try {
            JSONObject object;
            if (useAlternate) {
                // In alternate mode a reply containing "MFA" is not parsed as JSON but split on
                // "="; "X=Y" gives {"mfa":"X","b64":"Y"}. "A=B=C" keeps only A and B, and "X="
                // splits to one piece, so only "mfa" is set and the index error is logged.
                if (result.contains("MFA")) {
                    object = new JSONObject();
                    String[] data = result.split("=");
                    try {
                        object.put("mfa", data[0]);
                        object.put("b64", data[1]);
                    } catch (Exception e) {
                        Logger.log(Log.DEBUG, "parsing error. message: %s", e.getMessage());
                    }
                } else {
                    object = new JSONObject(result);
                }
                parsed = object;
            } else {
                object = new JSONObject(result);
                Logger.log(Log.DEBUG, "Finished Request" + "(" + method.getVerb() + ")" + " to " + this.url + " with JSON: " + object.toString());
                parsed = object;
            }

        } catch (Exception e) {
            // If the Base64 decode or the second parse fails, onFailure gets null arguments and
            // parsed stays null, so onSuccess is not called.
            try {
                Logger.log(Log.DEBUG, "Failed to parse json. Trying again while treating json as Base64 decoded." + "\n"
                                + "error: %s." + "\n" + "original result: %s",
                        e.getMessage(),
                        result);

                // the server may return the json encoded with Base64
                byte[] data = Base64.decode(result.getBytes(), Base64.DEFAULT);
                String decodedResult = new String(data, "UTF-8");
                parsed = new JSONObject(decodedResult);
            } catch (Exception e2) {
                callback.onFailure(null, null);
            }
        }
        // The callback runs once, after parsing; an exception it throws is only logged.
        if (parsed != null) {
            try {
                callback.onSuccess(parsed, responseHeaders);
            } catch (Exception e) {
                Logger.log(Log.ERROR, "request callback failed: %s", e.getMessage());
            }
        }
    }

    /**
     * The task targets url as given; redirectUrl starts null and can be set on the field before
     * execute is called.
     */
    public HttpRequestTask(URL url, String appId, Object body, HttpMethod method, boolean useAlternate, String authToken, ResponseCallback callback) {
        this.body = body;
        this.method = method;
        this.callback = callback;
        this.useAlternate = useAlternate;
        this.url = url;
        this.redirectUrl = null;
        this.authToken = authToken;
    }

    /**
     * Returns the response body text only for a 200 reply; every other status, a null stream or an
     * exception leaves error set and normally returns null.
     */
    public final String sendQueryRequest() {
        URL url;
        HttpURLConnection connection = null;
        InputStream is = null;
        OutputStreamWriter out = null;
        BufferedReader reader = null;
        String resultString = null;
        try{
            StringBuilder stringBuilder = new StringBuilder();
            // A GET carries a JSONObject body as its query string; a null body sends the URL as
            // it is.
            if (method == HttpMethod.GET) {
                //add query string if GET method
                if (body != null && body instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) body;
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        // The first pair is preceded by "?" unless the URL already has one;
                        // ".../x?a=1" with body {"b":2} becomes ".../x?a=1&b=2".
                        if(stringBuilder.length() == 0 && !this.url.toString().contains("?")){
                            stringBuilder.append("?");
                        }else{
                            stringBuilder.append("&");
                        }
                        String k = keys.next();
                        try {
                            String v = URLEncoder.encode(jsonObject.get(k).toString(), "utf-8");
                            // URLEncoder writes a space as "+", so "a b" is sent as "a%20b"; a
                            // literal "+" in a value was already encoded as "%2B".
                            stringBuilder.append(k).append("=").append(v.replace("+", "%20"));
                            // A session_id parameter is followed by a crc parameter computed over
                            // the encoded value, ";" and the current time in milliseconds, so it
                            // differs on each request.
                            if(k != null && k.equals("session_id")){
                                stringBuilder.append("&").append("crc").append("=").append(PromotionUtils.crc32(v + ";" + System.currentTimeMillis()));
                            }
                        } catch (Exception e){
                            Logger.log(Log.ERROR, "error when trying to decode: %s\n" + "key: %s", e.getMessage(), k);
                        }
                    }
                }
                String finalUrl = this.url.toString() + stringBuilder.toString();

                Logger.log(Log.DEBUG, "HTTP " + method.getVerb() + " : " + finalUrl);
                // This runs after logging and over the whole URL. Every "+" becomes "%2B";
                // spaces in values were already written as "%20" above.
                finalUrl = finalUrl.replaceAll(" ", "%20").replaceAll("\\+", "%2B");
                // On a GET the redirect target replaces the full query URL, and the built URL with
                // its parameters is kept only as originUrl.
                if (this.redirectUrl != null) {
                    this.originUrl = finalUrl;
                    finalUrl = this.redirectUrl;
                }
                url = new URL(finalUrl);
                connection = (HttpURLConnection) url.openConnection();
            } else {
                // For POST and PUT the redirect replaces this.url itself, so later log lines show
                // the redirect target.
                if (this.redirectUrl != null) {
                    this.originUrl = this.url.toString();
                    this.url = new URL(this.redirectUrl);
                }
                connection = (HttpURLConnection) this.url.openConnection();
                connection.setDoOutput(true);

            }

            if (connection == null) {
                return null;
            }

            // Redirects are not followed automatically, so a 3xx status reaches the checks below;
            // here a 301 with a JSON body is kept in errorJson.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            if (apiKey == null) {
                apiKey = PromotionUtils.getEncodedAppInfo();
            }

            if(!TextUtils.isEmpty(authToken)) {
                connection.setRequestProperty("auth", authToken);
            }

            if (!TextUtils.isEmpty(originUrl)) {
                connection.setRequestProperty("WM-Origin-Url", originUrl);
            }
            connection.setRequestProperty("X-ABBI-KEY", apiKey);
            connection.setRequestProperty("Accept-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestMethod(method.getVerb());

            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.connect();

            // The body is written after connect and is wrapped as {"data": body}; a body {"a":1}
            // is sent as {"data":{"a":1}}.
            if (this.method == HttpMethod.POST || this.method == HttpMethod.PUT) {
                out = new OutputStreamWriter(connection.getOutputStream());
                JSONObject requestPayloadJsonBuilder = new JSONObject();
                requestPayloadJsonBuilder.put("data", this.body);
                String requestPayload = requestPayloadJsonBuilder.toString();
                out.write(requestPayload);
                out.flush();
                out.close();
                Logger.log(Log.DEBUG, "HTTP " + method.getVerb() + " URL: " + this.url + " JSON: " + requestPayload);
            }

            // A 403 from any URL not containing "whoAmI" posts the token-expired event and returns
            // null with error "403", without reading the response body.
            if (connection.getResponseCode() == 403 && !this.url.toString().contains("whoAmI")) {
                BroadcastHub.instance.send("BUS_KEY_TOKEN_EXPIRED_WITH_RE_LOGIN", null);
                error = new Error(String.valueOf(connection.getResponseCode()));
                connection.disconnect();
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) { }
                }
                return null;
            }
            String contentEncoding = connection.getContentEncoding();
            is = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // Gzip is requested by hand through Accept-Encoding, so the stream is only unwrapped
            // when the server says it used gzip.
            if (is != null && contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip")) {
                is = new GZIPInputStream(is);
            }
            // getErrorStream can return null for an error status; the status is stored and the
            // method falls through to return null.
            if (is == null) {
                Logger.log(Log.ERROR, "run() input stream became null. request stopped.");
                error = new Error(String.valueOf(connection.getResponseCode()));
            } else if (connection.getResponseCode() == 204) { //when the request didn't return any result
                Logger.log(Log.DEBUG, "run() http result returned without content.");
                error = new Error(String.valueOf(connection.getResponseCode()));
                is.close();
                connection.disconnect();
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) { }
                }
                try {
                    is.close();
                } catch (Exception e) { }
                return null;
            } else {
                reader = new BufferedReader(new InputStreamReader(is));
                stringBuilder = new StringBuilder();
                String line;
                // readLine drops line breaks, so a multi-line body is joined into one string
                // before parsing.
                while((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                resultString = stringBuilder.toString();

                is.close();
                if(connection.getResponseCode() != 200) {
                    // The status is kept and no result is returned, even when the body does not
                    // parse as JSON.
                    error = new Error(String.valueOf(connection.getResponseCode()));
                    resultString = null;
                    // If the body is not JSON this constructor throws and the outer catch logs it;
                    // error is already set, so onFailure still gets the status.
                    JSONObject jsonObject = new JSONObject(stringBuilder.toString());
                    Logger.log(Log.ERROR, "run() http result didn't went well. result: %s. request stopped.", connection.getResponseCode());
                    if (connection.getResponseCode() == 301) {
                        errorJson = jsonObject;
                    }
                    is.close();
                } else {
                    // Cleanup here runs before the return, and the finally block below repeats it;
                    // a failed close still returns the body.
                    connection.disconnect();
                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception e) { }
                    }
                    try {
                        is.close();
                    } catch (Exception e) {
                        return resultString;
                    }

                    return resultString;
                }
            }

        }catch (Exception e){
            Logger.logException(e);
            Logger.log(Log.ERROR, "Failed to fetch request url '%s'.\njson: %s.\nerror: %s.", this.url, body, e.getMessage());
        } finally {
            // Runs on every exit, including the early returns above, and ignores failures from
            // each close.
            if (connection != null) {
                connection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) { }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) { }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) { }
            }
        }

        return resultString;
    }

    /**
     * Differs from sendQueryRequest: the redirect applies to every method, no auth header or gzip
     * is used, 200 and 201 both count as success, the headers are saved, and errorJson is set for
     * any status failure.
     */
    public final String sendBodyRequest() {
        URL url;
        HttpURLConnection connection = null;
        InputStream is = null;
        OutputStreamWriter out = null;
        BufferedReader reader = null;
        String resultString = null;
        try{
            if (this.redirectUrl != null) {
                this.originUrl = this.url.toString();
                this.url = new URL(this.redirectUrl);
            }
            if (this.method == HttpMethod.GET) {
                // A GET sends the URL unchanged; the body is not added as query parameters in this
                // mode.
                url = new URL(this.url.toString());
                connection = (HttpURLConnection) url.openConnection();
            } else {
                connection = (HttpURLConnection) this.url.openConnection();
                connection.setDoOutput(true);
            }

            if (apiKey == null) {
                apiKey = PromotionUtils.getEncodedAppInfo();
            }
            if (!TextUtils.isEmpty(originUrl)) {
                connection.setRequestProperty("WM-Origin-Url", originUrl);
            }
            connection.setRequestProperty("X-ABBI-KEY", apiKey);

            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestMethod(method.getVerb());

            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.connect();

            if (this.method == HttpMethod.POST || this.method == HttpMethod.PUT) {
                out = new OutputStreamWriter(connection.getOutputStream());
                JSONObject requestPayloadJsonBuilder = new JSONObject();
                requestPayloadJsonBuilder.put("data", this.body);
                out.write(requestPayloadJsonBuilder.toString());
                out.flush();
                out.close();
                // optString never returns null, so a JSONObject body is logged with the URL only;
                // any other body is logged with its full payload.
                if (body instanceof JSONObject &&
                        ((JSONObject)body).optString("password") != null) {
                    Logger.log(Log.DEBUG, "HTTP " + method.getVerb() + " URL: " + this.url);

                } else {
                    Logger.log(Log.DEBUG, "HTTP " + method.getVerb() + " URL: " + this.url + " JSON: " + requestPayloadJsonBuilder);
                }
            }
            int code = connection.getResponseCode();
            // Only 200 and 201 read the normal stream; every other status reads the error stream,
            // which may be null.
            if (connection.getResponseCode() == 200 || code == HttpURLConnection.HTTP_CREATED) {
                is = connection.getInputStream();
            } else {
                is = connection.getErrorStream();
            }

            // With no stream there is no body to put in errorJson, so only the status is stored.
            if (is == null) {
                Logger.log(Log.ERROR, "run() input stream became null. request stopped.");
                error = new Error(String.valueOf(connection.getResponseCode()));
                connection.disconnect();
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) { }
                }

                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) { }
                }
                return null;
            }

            reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder stringBuilder = new StringBuilder();

            String line;
            while((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            resultString = stringBuilder.toString();
            is.close();
            // A 500 with a non-JSON body leaves errorJson as an empty object and error as "500",
            // and the method returns null.
            if (connection.getResponseCode() != 200 && connection.getResponseCode() != HttpURLConnection.HTTP_CREATED) {
                Logger.log(Log.ERROR, "run() http result didn't went well. result: %s. request stopped.", connection.getResponseCode());
                JSONObject jsonObjectError;
                try {
                    jsonObjectError = new JSONObject(resultString);
                } catch (Exception e) {
                    jsonObjectError = new JSONObject();
                }
                errorJson = jsonObjectError;
                error = new Error(String.valueOf(connection.getResponseCode()));
                connection.disconnect();
                resultString = null;
                is.close();
            } else {
                // Headers are captured only on success, so onSuccess receives them while failures
                // never overwrite the empty map.
                this.responseHeaders = connection.getHeaderFields();
                connection.disconnect();
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) { }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) { }
                }
                try {
                    is.close();
                } catch (Exception e) {
                    return resultString;
                }
                return resultString;
            }
        }catch (Exception e){
            // errorJson becomes an empty object here, so onFailure gets a non-null errorJson while
            // error may still be null.
            Logger.log(Log.ERROR, "Failed to fetch request url '%s'.\njson: %s.\nerror: %s.", this.url, body, e.getMessage());
            try {
                errorJson = new JSONObject();
            } catch (Exception err) {
                Logger.log(Log.ERROR, err.getMessage());
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) { }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) { }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) { }
            }
        }

        return resultString;
    }
}
