/*
 * Handles the result of sending a batch of stored events for an AppContext. A failure that carries
 * a response resends the same batch and counts attempts in owner.pathCounter. Success deletes a
 * stored file and queues a SendStoredEventsTask.
 */
package app.overlay;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadCallback implements ResponseCallback {

    public final AppContext owner;
    public final JSONArray pending;

    public UploadCallback(AppContext events, JSONArray requests) {
        owner = events;
        pending = requests;
    }

    @Override
    public void onFailure(JSONObject response, Error error) {
        // Starting from pathCounter 0, this allows five resends (counts 0 through 4); a null
        // response never triggers one.
        if (response != null && owner.pathCounter < 5) {
            ++owner.pathCounter;
            AppContext.sendStoredEvents(owner, pending);
        }
    }

    @Override
    public void onSuccess(JSONObject response, Map<String, List<String>> headers) {
        // The first stored file is deleted before anything else, the retry count resets, then stored
        // events are sent.
        new OldestEventDeleter(owner.queue).run();
        owner.pathCounter = 0;
        ExecutorHelper.executeSerial(new SendStoredEventsTask(owner));
    }

}
