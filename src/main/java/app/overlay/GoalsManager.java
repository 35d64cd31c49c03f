package app.overlay;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to track and manage goals during the promotion flow.
 */
public class GoalsManager {
	/**
	 * Goals keyed by goal name. Each value is a JSONArray of goal entries
	 * holding a "session_id" and a "data" object.
	 */
	public JSONObject goals;

	/**
	 * Loads the goals map saved by saveGoals for the current user. A stored value that is not a
	 * String gives an empty map. A parse failure leaves goals null, so every reader checks it for
	 * null.
	 */
	public GoalsManager() {
		PromotionStorage storage = PromotionStorage.getInstance();
		Object goalsData = storage.getJsonValue(storage.userId, "GOALS_MANAGER", "GOALS");
		try {
			this.goals = (goalsData != null && goalsData instanceof String) ? new JSONObject((String) goalsData) : new JSONObject();
		} catch (Exception e) {
			Logger.log(6, "" + e.getMessage());
		}
	}

	/**
	 * Percent of the onboarding list's goal keys that have a non-empty stored item, truncated. For
	 * example, 2 of 3 gives 66. Returns 0 when no list has this id, or on any exception.
	 */
	public int countPercentage(long promotionId) {
		try {
			PromotionCatalog manager3 = PromotionManager.instance.promotions;
			if (manager3 != null) {
				final Map<Map<String, String>, Long> onboardingGoals = manager3.onboardingGoals;
				for (Map<String, String> items : onboardingGoals.keySet()) {
					// The null check comes first because comparing the boxed Long with a long
					// unboxes it, and a null value would throw.
					if (onboardingGoals.get(items) != null && onboardingGoals.get(items) == promotionId) {
						final int total = items.size();
						PromotionStorage storage = PromotionStorage.getInstance();
						int i = 0;
						for (String key : items.keySet()) {
							String val = storage.getStringValue(storage.userId, "GOALS_MANAGER", key);
							if (!TextUtils.isEmpty(val)) {
								i++;
							}
						}
						// An empty key map gives 0F/0, which is NaN and casts to 0.
						return (int)(i * 100F / total);
					}
				}
			}
		} catch (Exception e) {
			Logger.log(6, "failed to countPercentage " + e.getMessage());
		}
		return 0;
	}

	/**
	 * Get number of goals with a certain goal_name and attribute/value pair matching.
	 * @param goalName Name under which the goals are stored
	 * @param scope "any", "current" or "previous" for searching over events that happened during the session
	 * @param attribute Key to look for in data sent with the event
	 * @param condition One of the values: { ==, !=, >, < }
	 * @param value String that will be matched against data with condition
	 * @return Number of matching elements
	 */
	public int countValidGoals(String goalName, String scope, String attribute, String condition, String value) {
		// Entries come from the current session, from earlier sessions, or from all of them. Any
		// other scope leaves the array empty and gives 0. A goal name with no array under "any"
		// throws in length() and returns 0.
		int count = 0;
		JSONArray validGoalAtts = new JSONArray();
		try {
			switch (scope) {
			case "current":
				validGoalAtts = getSessionGoals(goalName, true);
				break;
			case "previous":
				validGoalAtts = getSessionGoals(goalName, false);
				break;
			case "any":
				if (goals != null) {
					validGoalAtts = goals.optJSONArray(goalName);
				}
				break;
			default:
				break;
			}
			// If attribute, condition or value is null, every entry in scope is counted with no
			// filtering.
			if (attribute != null && condition != null && value != null) {
				for (int i = 0; i < validGoalAtts.length(); i++) {
					// An entry without a "data" object gives an empty value and is not counted.
					JSONObject data = ((JSONObject)validGoalAtts.get(i)).optJSONObject("data");
					String att = data == null ? "" : data.optString(attribute, "");
					if (!TextUtils.isEmpty(att)) {
						if ((condition.equals("==") && att.equals(value)) ||
								(condition.equals("!=") && !att.equals(value))) {
							count++;
						}
						// ">" and "<" compare as int, and only when both strings pass isNumeric.
						// Integer.valueOf failures fall to the catch.
						if (PromotionUtils.isNumeric(att + "") && PromotionUtils.isNumeric(value + ""))
							if ((condition.equals(">") && Integer.valueOf(att) > Integer.valueOf(value)) ||
									(condition.equals("<") && Integer.valueOf(att) < Integer.valueOf(value))) {
								count++;
							}
					}
				}
				return count;
			}
			return validGoalAtts.length();
		} catch (Exception e) {
			Logger.log(6, "Failed to get validGoalAtts" + e.getMessage());
		}
		return count;
	}

	/**
	 * Get an array of goals that happened during the current Session or on previous ones.
	 * @param goalName Name under which the goals are stored.
	 * @param current True if current, False if previous session.
	 * @return JSONArray of the goal entries whose "session_id" matches the requested session scope
	 */
	public JSONArray getSessionGoals(String goalName, boolean current) {
		// An entry belongs to the current session only when its "session_id" equals UserData's
		// session id. Every other entry, including one with no id, counts as previous.
		JSONArray goalsArray = new JSONArray();
		try {
			if (goals != null) {
				JSONArray goalsInSession = goals.optJSONArray(goalName);
				if (goalsInSession != null) {
					for (int i = 0; i < goalsInSession.length(); i++) {
						JSONObject goal = (JSONObject) goalsInSession.get(i);
						if ((current && goal.optString("session_id").equals(UserData.getInstance().sessionId))
								|| (!current && !goal.optString("session_id").equals(UserData.getInstance().sessionId))) {
							goalsArray.put(goal);
						}
					}
				}
			}
		} catch (Exception e) {
			Logger.log(6, "" + e.getMessage());
		}
		return goalsArray;
	}

	/**
	 * Stores the item for the OB goal and, if it changed, sends the updated
	 * completion percentage as a user attribute and an item completed event.
	 *
	 * @param promotionId ID of the onboarding list the goal belongs to
	 * @param itemId      Item that registered the event
	 * @param goalName    Used to match the OB goal that should be checked for
	 */
	public void sendObGoalEvent(long promotionId, String itemId, String goalName) {
		// A repeat of the item already stored for this goal sends nothing, so events fire once per
		// change.
		try {
			PromotionStorage storage = PromotionStorage.getInstance();
			String savedItemFromNative = storage.getStringValue(storage.userId, "GOALS_MANAGER", goalName);
			if (TextUtils.isEmpty(savedItemFromNative) || !savedItemFromNative.equals(itemId)) {
				// Stored before countPercentage runs, so the new item is already counted in the
				// percentage sent.
				storage.putValue(storage.userId, "GOALS_MANAGER", goalName, itemId);
				// Attribute name carries the list id, for example "oblist_42".
				UserAttributeEvents.sendUserAttribute(String.format("oblist_%d", promotionId), countPercentage(promotionId));
				AppContext.getInstance().sendOnboardingItemCompleted(itemId, promotionId, goalName);
			}
		} catch (Exception e) {
			Logger.log(6, "failed to send OB goal event " + e.getMessage());
		}
	}

	/**
	 * Look through OB goals and send OB event and update OB goal status.
	 *
	 * @param itemId Item that registered the event
	 */
	public final void addObGoalEvent(String itemId) {
		// One item can be mapped to several goal keys across several lists. Each matching key
		// sends its own event.
		try {
			final PromotionCatalog manager3 = PromotionManager.instance.promotions;
			if (manager3 != null) {
				final Map<Map<String, String>, Long> goals = manager3.onboardingGoals;
				Long promotionId;
				for (Map<String, String> items : goals.keySet()) {
					promotionId = goals.get(items);
					// containsValue skips lists that never map to this item before scanning their
					// keys.
					if (promotionId != null && items.containsValue(itemId)) {
						for (String goal : items.keySet()) {
							if (items.get(goal) != null && items.get(goal).equals(itemId)) {
								sendObGoalEvent(promotionId, itemId, goal);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			Logger.log(6, "failed to add OB goal event " + e.getMessage());
		}
	}

	/**
	 * Writes the whole map under the key the constructor reads. Nothing is written while goals is
	 * null.
	 */
	public final void saveGoals() {
		try {
			if (goals != null) {
				PromotionStorage storage = PromotionStorage.getInstance();
				String goalsString = goals.toString();
				storage.putValue(storage.userId, "GOALS_MANAGER", "GOALS", goalsString);
			}
		} catch (Exception e) {
			Logger.log(6, "" + e.getMessage());
		}
	}

	public static volatile GoalsManager instance;
	public static final Object lock = new Object();

	/**
	 * The second null check inside the lock stops two threads that both saw null from each
	 * building an instance.
	 */
	public static GoalsManager getInstance() {
		if (instance == null) {
			synchronized (GoalsManager.lock) {
				if (instance == null) instance = new GoalsManager();
			}
		}
		return instance;
	}
}
