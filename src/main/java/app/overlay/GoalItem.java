package app.overlay;

import org.json.JSONObject;

public class GoalItem {
    public String goalId;
    public boolean completed = false;
    public String note;
    public String id;

    public GoalItem() {
    }

    public GoalItem(JSONObject m) {
        goalId = m.optString("goal_id");
        id = m.optString("id");
    }
}
