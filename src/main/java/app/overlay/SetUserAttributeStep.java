/*
 * Step renderer that copies user attributes from a tour step's actions into the public attribute
 * cache and completes at once. It walks every action, acts only on those of type
 * set_user_attribute, and stores each attribute's value as a string under its key. Any exception,
 * such as an action entry that is not an object, fails the step instead of completing it.
 */
package app.overlay;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.helpers.CommonHelpers;

public class SetUserAttributeStep implements StepRenderer {

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return 0;
    }

    @Override
    public void render(TourStep step, MessageRouter.StepCallback callback) {
        try {
            JSONArray array = step.stepActions;
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject actionObj = array.getJSONObject(i);
                    switch(actionObj.optString("type")) {
                        case "set_user_attribute":
                            JSONObject attributes = actionObj.optJSONObject("attributes");
                            // An action without an attributes object is skipped without failing
                            // the step.
                            if (attributes == null) {
                                break;
                            }
                            Iterator<String> keyIterator = attributes.keys();
                            while (keyIterator.hasNext()) {
                                String key = keyIterator.next();
                                UserAttributes cache = UserData.getInstance().cache;
                                cache.publicAttributes.put(key, attributes.optString(key));
                            }
                            break;
                    }
                }
            }

            // Also reached when the step has no actions, so an empty step completes.
            callback.onComplete(null);
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("DataStep exception: ")));
            callback.onFailure();
        }
    }
}
