/*
 * Static entry points that queue user attribute writes through ExecutorHelper.executeSerial: one
 * CachePutTask for each private attribute entry, or one SetAttributeTask for a single named
 * attribute.
 */
package app.overlay;

import java.util.Map;

import app.helpers.CommonHelpers;

public class UserAttributeEvents {

    public static void setPrivateUserAttributes(Map<String, Object> attributes) {
        WalkMeSdk sdk = WalkMeSdk.instance;
        try {
            // A failure while iterating, including a null map, is only logged, and tasks queued
            // before it stay queued.
            for (String attribute : attributes.keySet()) {
                Object value = attributes.get(attribute);
                ExecutorHelper.executeSerial(new CachePutTask(attribute, value));
            }
        } catch (Exception e) {
            StringBuilder sb = CommonHelpers.newBuilderWithString("Failed to setPrivateUserAttributes  , err ");
            Logger.log(6, CommonHelpers.appendExceptionLocalized(e, sb));
        }
    }

    public static void sendUserAttribute(String name, Object value) {
        WalkMeSdk sdk = WalkMeSdk.instance;
        Runnable attrTask = new SetAttributeTask(name, value);
        ExecutorHelper.executeSerial(attrTask);
    }
}
