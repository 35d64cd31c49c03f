package app.overlay;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetching goals to display in list view.
 * <p>
 * This populates the {@link ScreensObject#screensList} with the received goals.
 */
public class PromotionsFetcher implements ResponseCallback {

	/**
	 * Client that issued the request.
	 */
	public final PromotionClient client;
	/**
	 * Promotions Listener.
	 */
	public final PromotionClient.MarkerListener listener;

	public PromotionsFetcher(PromotionClient client, PromotionClient.MarkerListener listener) {
		this.client = client;
		this.listener = listener;
	}

	/**
	 * httpCallCompletedWithOk Handler.
	 *
	 * @param result  The server's JSON response.
	 * @param headers The server's http response headers.
	 */
	@Override
	public void onSuccess(JSONObject result, Map<String, List<String>> headers) {
		// Goals are read from the first object of "data". A missing "data" throws, is logged, and
		// an empty list is published.
		Logger.log(3, "getPromotions httpCallCompletedWithOk");
		LinkedList<GoalItem> goalItems = new LinkedList<>();
		try {
			JSONArray goals = result.optJSONArray("data").optJSONObject(0).optJSONArray("goals");
			if (goals != null && goals.length() != 0) {
				for (int i = 0; i < goals.length(); i++) {
					GoalItem item = new GoalItem();
					item.id = goals.optJSONObject(i).optString("id");
					item.name = goals.optJSONObject(i).optString("name");
					item.type = goals.optJSONObject(i).optString("type");
					// Only the text "true", in any case, enables an item. A missing field reads as
					// "" and gives false.
					item.enabled = Boolean.parseBoolean(goals.optJSONObject(i).optString("enabled"));
					goalItems.add(item);
				}
			}
		} catch (Exception e) {
			Logger.log(6, "Can't add screensObject object from JSON - " + e.getMessage());
		}
		// The listener must be a StepWrapper. This cast sits outside the try blocks, so any other
		// type throws here.
		StepWrapper stepWrapper = (StepWrapper) listener;
		LinkedList<ScreenElement> screenElements = new LinkedList<>();
		try {
			if (goalItems.size() != 0) {
				for (int i = 0; i < goalItems.size(); i++) {
					GoalItem item = goalItems.get(i);
					ScreenElement element = new ScreenElement();
					element.elementId = item.id;
					element.title = item.name;
					String type = item.type;
					// Only type "RBG" is labelled as rule based. Anything else, including a
					// missing type, shows as an API goal.
					element.description = type != null && type.equals("RBG") ? "Rule Based Goal" : "API Goal";
					element.captured = item.enabled;
					screenElements.add(element);
				}
			}
		} catch (Exception e) {
			Logger.log(6, "Can't add screensObject object from JSON - " + e.getMessage());
		}
		// Replaced even after a parse failure, so stale goals are cleared before the menu switches
		// to state 2.
		TourRegistry.getInstance().stepList = screenElements;
		PowerModeMenuController.openPromotionsActivity(stepWrapper.step, 2);
	}

	/**
	 * httpCallCompletedWithError Handler.
	 *
	 * @param errorMessageObj The error of the http request.
	 */
	@Override
	public void onFailure(JSONObject response, Error errorMessageObj) {
		Logger.log(3, "getPromotions httpCallCompletedWithOk");
		StepWrapper stepWrapper = (StepWrapper) listener;
		// report the failure on the main thread unless the request was forbidden (403)
		if (errorMessageObj == null || errorMessageObj.getMessage() == null
				|| Integer.parseInt(errorMessageObj.getMessage()) != 403) {
			// Posted to the main looper so the UI update runs on the main thread, whichever thread
			// reports the failure.
			new Handler(Looper.getMainLooper()).post(new GoalsLoadFailedTask(stepWrapper));
		}
	}

}
