package app.overlay;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Interface definition for a callback to be invoked when a request completes.
 */
public interface ResponseCallback {

	/**
	 * Invoked when a request completed successfully.
	 *
	 * @param response  The server's JSON response.
	 * @param headers   The server's http response headers.
	 */
	void onSuccess(JSONObject response, Map<String, List<String>> headers);

	/**
	 * Invoked when a request fails.
	 *
	 * @param response      The server's JSON response.
	 * @param errorMessage  The error of the http request.
	 */
	void onFailure(JSONObject response, Error errorMessage);
}
