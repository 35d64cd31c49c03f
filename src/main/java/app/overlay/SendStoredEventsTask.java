/*
 * Runnable that reads the queued events from the tracker's queue and hands them to
 * AppContext.sendStoredEvents. It does nothing when there is no queue or no events, and it logs
 * any exception instead of letting it escape to the thread that runs it.
 */
package app.overlay;

import android.util.Log;

import org.json.JSONArray;

import app.helpers.CommonHelpers;

public class SendStoredEventsTask implements Runnable {
    public final AppContext tracker;

    public SendStoredEventsTask(AppContext eventTracker) {
        tracker = eventTracker;
    }

    @Override
    public void run() {
        try {
            if (tracker.queue != null) {
                JSONArray events = tracker.queue.readEvents();
                if (events != null) {
                    AppContext.sendStoredEvents(tracker, events);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR,
                    CommonHelpers.newBuilderWithString("failed to sendEventsStored ")
                            .append(e.getMessage())
                            .toString());
        }
    }
}
