/*
 * EventDispatchTask posts this when no more than one event is queued. It serializes just this
 * event with the tracker's Gson and POSTs it, passing the tracker as callback to reset its pending
 * flag.
 */
package sdk.events;

import app.network2.HttpRequester;

import java.util.Objects;

public final class SendEventTask implements Runnable {
    public final EventTracker tracker;
    public final Event event;


    @Override // java.lang.Runnable
    public final void run() {
        EventTracker eventTracker = this.tracker;
        Event event = this.event;
        HttpRequester httpRequester = eventTracker.httpClient;
        StringBuilder sb = new StringBuilder();
        Objects.requireNonNull(eventTracker.sdkInfo);
        sb.append("https://mobile-187-EMBEDRM.api.privacy-center.org/");
        sb.append("events");
        // Only this event is sent, yet on success onJsonSuccess clears the tracker's whole queue.
        httpRequester.request("POST", sb.toString(), eventTracker.gson.toJson(event).getBytes(), eventTracker);
    }


    public SendEventTask(EventTracker tracker, Event event) {
        this.tracker = tracker;
        this.event = event;
    }
}
