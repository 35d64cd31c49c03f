/*
 * A Runnable that records a reached goal. It reports the goal through AppContext, appends an entry
 * with trigger, timestamp, session id and data to that goal's history array in GoalsManager, then
 * saves the goals and adds a goal event. All of this runs while holding the GoalsManager
 * instance's lock, so concurrent senders update the history one at a time.
 */
package app.overlay;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoalSender implements Runnable {

    public final String goalName;
    public final Map goalData;
    public final String trigger;

    @Override
    public void run() {
        // Nothing is sent once the SDK has been shut down.
        if (WalkMeSdk.isShutdown)
            return;

        if (this.goalName == null || this.goalName.isEmpty()) {
            Logger.log(Log.INFO, "ABBI_SDK | Error | Can't send empty goal");
            return;
        }

        Logger.log(Log.INFO, "ABBI_SDK | Send goal with name: " + this.goalName);
        GoalsManager goalsManager = GoalsManager.getInstance();
        String name = this.goalName;
        Map data = this.goalData;
        if (data == null) {
            data = new HashMap<>();
        }
        String trigger = this.trigger;
        synchronized (goalsManager) {
            try {
                AppContext.getInstance().sendGoalReached(name, new JSONObject(data), trigger);
                JSONObject goal = new JSONObject();
                goal.put("trigger", trigger);
                goal.put("timestamp", System.currentTimeMillis());
                goal.put("session_id", UserData.getInstance().sessionId);
                JSONObject goalJsonData = null;
                // An empty map leaves goalJsonData null. Putting null removes the key, so such
                // entries have no data field.
                if (data != null && data.size() > 0) {
                    goalJsonData = new JSONObject();
                    for (String key : (Set<String>) data.keySet()) {
                        goalJsonData.put(key, data.get(key));
                    }
                }
                goal.put("data", goalJsonData);
                // append this occurrence to the goal's stored history
                if (goalsManager.goals != null) {
                    JSONArray array = new JSONArray();
                    // An existing array is reused and extended in place, so earlier entries under
                    // the same name are kept.
                    if (goalsManager.goals.optJSONArray(name) != null) {
                        array = goalsManager.goals.optJSONArray(name);
                    }
                    array.put(goal);
                    goalsManager.goals.put(name, array);
                }
                goalsManager.saveGoals();
                goalsManager.addObGoalEvent(name);
            } catch (Exception e) {
                // A failure is only logged. Steps that ran before it, such as the AppContext
                // report, are not undone.
                Logger.log(Log.ERROR, "" + e.getMessage());
            }
        }
    }

    public GoalSender(String goalName, Map goalData, String trigger) {
        this.goalName = goalName;
        this.goalData = goalData;
        this.trigger = trigger;
    }


}
