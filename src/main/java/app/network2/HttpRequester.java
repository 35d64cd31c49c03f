/*
 * Performs a blocking HTTPS request and reports the result to a callback. request sets timeouts
 * and headers, writes any POST body, and reads the success or error stream into one buffer. It
 * then routes that buffer by status code to notifySuccess or notifyFailure. Those two convert it
 * to a String or a JSONObject, depending on which interface the receiver implements. The
 * User-agent header comes from the DeviceInfo held in callback.
 */
package app.network2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import sdk.consent.DeviceInfo;

public class HttpRequester {

    public DeviceInfo callback;

    public HttpRequester(DeviceInfo callback) {
        this.callback = callback;
    }

    /**
     * Status codes from 200 to 399 read the input stream and all others read the error stream; the
     * method returns null when either cannot be obtained.
     */
    public final BufferedReader openReader(HttpsURLConnection connection) {
        try {
            BufferedReader reader;
            int responseCode = connection.getResponseCode();
            if (responseCode < 400 && responseCode >= 200) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            } else {
                reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            }
            return reader;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A null receiver is ignored, and a receiver that implements neither subinterface gets
     * nothing. A StringCallback gets the text, or "" for a null buffer. A JsonCallback gets the
     * parsed object, or an empty object when the text is empty or not a JSON object, so a parse
     * error never reaches it.
     */
    public final void notifySuccess(Callback receiver, StringBuffer response) {
        if (receiver == null) {
            return;
        }
        if (receiver instanceof StringCallback) {
            String s = response != null ? response.toString() : "";
            ((StringCallback) receiver).onSuccess(s);
        } else if (receiver instanceof JsonCallback) {
            JsonCallback jsonReceiver = (JsonCallback) receiver;
            JSONObject json;
            try {
                if (response != null && response.toString().length() > 0) {
                    json = new JSONObject(response.toString());
                } else {
                    json = new JSONObject();
                }
            } catch (Exception e) {
                json = new JSONObject();
            }
            jsonReceiver.onJsonSuccess(json);
        }
    }

    /**
     * Works like notifySuccess but calls onError or onJsonError, with the same conversions,
     * including empty output for a null buffer.
     */
    public final void notifyFailure(Callback receiver, StringBuffer response) {
        if (receiver == null) {
            return;
        }
        if (receiver instanceof StringCallback) {
            String s = response != null ? response.toString() : "";
            ((StringCallback) receiver).onError(s);
        } else if (receiver instanceof JsonCallback) {
            JsonCallback jsonReceiver = (JsonCallback) receiver;
            JSONObject json;
            try {
                if (response != null && response.toString().length() > 0) {
                    json = new JSONObject(response.toString());
                } else {
                    json = new JSONObject();
                }
            } catch (Exception e) {
                json = new JSONObject();
            }
            jsonReceiver.onJsonError(json);
        }
    }

    public final void request(String method, String urlString, byte[] body, Callback receiver) {
        try {
            URL url = new URL(urlString);
            // The cast requires an https URL; any other scheme throws ClassCastException here.
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            // Connect and read timeouts are each 30 seconds.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(method);
            connection.setRequestProperty("User-agent", this.callback.userAgent);
            // The JSON content type is sent for every method, GET included.
            connection.setRequestProperty("Content-Type", "application/json");

            // Only POST sends a body, and a body passed with any other method is ignored; a failed
            // write is swallowed, so the response is still read.
            if (method.equals("POST") && body != null) {
                try {
                    connection.setDoOutput(true);
                    OutputStream os = connection.getOutputStream();
                    try {
                        os.write(body);
                        os.flush();
                    } finally {
                        os.close();
                    }
                } catch (IOException ignored) { }
            }

            // If the status or the stream cannot be obtained, the receiver gets a failure with a
            // null body.
            BufferedReader reader = this.openReader(connection);
            if (reader == null) {
                this.notifyFailure(receiver, null);
                return;
            }
            // buffer stays null if reading fails partway, so the callback gets "" or an empty JSON
            // object instead of partial text.
            StringBuffer buffer = null;
            try {
                String line;
                StringBuffer lines = new StringBuffer();
                while ((line = reader.readLine()) != null) {
                    lines.append(line);
                }
                buffer = lines;
            } catch (IOException ignored) {
            } finally {
                try {
                    reader.close();
                } catch (IOException ignored) { }
            }
            // The connection caches the status after openReader, so asking for it again does not
            // resend the request.
            if (connection.getResponseCode() < 400 && connection.getResponseCode() >= 200) {
                this.notifySuccess(receiver, buffer);
            } else {
                this.notifyFailure(receiver, buffer);
            }
        } catch (MalformedURLException e) {
            // A malformed URL is rethrown to the caller as an unchecked exception instead of
            // reaching the receiver; other IOExceptions end the request with no callback at all.
            throw new IllegalStateException("URL is malformed");
        } catch (IOException ignored) { }
    }
}
