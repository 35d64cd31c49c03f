package app.overlay;

import org.json.JSONObject;

public class GoalItem {
    public String goalId;
    public boolean completed = false;
    public String note;
    public String id;
    /** A goal as the power-mode goals list shows it: its name, type ("RBG" for rule based) and whether it is enabled. */
    public String name;
    public String type;
    public boolean enabled;

    public GoalItem() {
    }

    public GoalItem(JSONObject m) {
        goalId = m.optString("goal_id");
        id = m.optString("id");
    }
}
