/*
 * Builds the OkHttp client and Gson converter for payload requests, and turns each HTTP outcome
 * into a call on a SendCallback. The constructor reads the settings' getTimestamp value once for
 * each of the connect, read and write timeouts, in milliseconds. ResponseCallback handles one
 * request id. Network errors go to onFailure. 2xx bodies are parsed into StatusResponse and go to
 * onSuccess. Other codes are parsed into ErrorEnvelope and go to onErrorResponse. Any exception
 * thrown while handling ends in onFailure.
 */
package app.channel;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.log.LogLevel;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class HttpPayloadSender implements PayloadClient {

    public static final MediaType mediaType = MediaType.get("application/json; charset=utf-8");

    public final SettingsDelegate config;

    public final OkHttpClient client;
    //converter to json
    public final Gson gson;

    public HttpPayloadSender(SettingsDelegate config) {
        // The naming policy maps unannotated fields to lower_case_with_underscores, and the
        // SerializedName annotations on the response models take precedence for their fields.
        gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        this.config = config;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All three timeouts share the same value; with the DefaultConfig default of 10000 each is
        // 10 seconds.
        long timeout = config.getTimestamp();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.connectTimeout(timeout, timeUnit);
        builder.readTimeout(config.getTimestamp(), timeUnit);
        builder.writeTimeout(config.getTimestamp(), timeUnit);
        client = new OkHttpClient(builder);

    }


    /**
     * Every path casts handler to SendCallback, so a handler of any other ResponseListener type
     * fails with ClassCastException on the first callback.
     */
    public class ResponseCallback<T, E> implements Callback {

        public ResponseListener<T, E> handler;
        public int requestId;

        public ResponseCallback(int requestId, ResponseListener<T, E> handler) {
            this.handler = handler;
            this.requestId = requestId;
        }

        @Override
        public void onFailure(Call call, IOException exception) {
            ((SendCallback) handler).onFailure(requestId, exception);
        }

        @Override
        public void onResponse(Call call, Response response) {
            try {
                // The body is read fully into one string before any parsing, and reading it again
                // would not return the same content.
                String result = response.body().string();

                //strip line breaks and double spaces
                result = result.replaceAll("\n", "");
                result = result.replaceAll("\r", "");
                // Each pair of spaces becomes one, in a single pass. Four spaces become two, and
                // three spaces become two.
                result = result.replaceAll(" {2}", " ");

                LogLevel level = LogLevel.DEBUG;
                response.toString();
                timber.log.Timber.tag("ExampleIoT");

                // isSuccessful is true for codes 200 to 299; every other code takes the error
                // branch.
                if (response.isSuccessful()) {
                    StatusResponse entry = gson.fromJson(result, new StatusResponseType((SendCallback) handler).getType());

                    // An empty body parses to null, and it is reported as a failure with the
                    // message "empty result" instead of a success.
                    if (entry != null) {
                        ((SendCallback) handler).onSuccess(this.requestId, entry);
                    } else {
                        //handle with exception
                        ((SendCallback) handler).onFailure(this.requestId, new Exception("empty result"));
                    }
                } else {
                    //will be null if entry is empty
                    ErrorEnvelope entry = gson.fromJson(result, new ErrorResponseType((SendCallback) handler).getType());
                    ((SendCallback) handler).onErrorResponse(this.requestId, response.code(), entry);
                }


            } catch (Exception e) {
                LogLevel level = LogLevel.ERROR;
                e.toString();
                timber.log.Timber.tag("ExampleIoT");
                ((SendCallback) handler).onFailure(requestId, e);
            }

        }
    }

    /**
     * Request-level callbacks keyed by the request id. The entry is a StatusResponse for success
     * and an ErrorEnvelope, possibly null, for error responses.
     */
    public interface ResponseListener<T, E> {
        void onFailure(int requestId, Exception exception);

        void onErrorResponse(int requestId, int responseCode, Object entry);

        void onSuccess(int requestId, Object entry);
    }

}
