/*
 * EventDispatchTask posts this when more than one event is queued. It serializes the tracker's
 * whole events list and POSTs it, with the tracker as callback.
 */
package sdk.events;

import app.network2.HttpRequester;

import java.util.Objects;

public final class BatchSendTask implements Runnable {
    public final EventTracker tracker;


    @Override // java.lang.Runnable
    public final void run() {
        EventTracker eventTracker = this.tracker;
        HttpRequester httpRequester = eventTracker.httpClient;
        StringBuilder sb = new StringBuilder();
        // Throws NullPointerException when the tracker has no sdkInfo, although the address does
        // not use it.
        Objects.requireNonNull(eventTracker.sdkInfo);
        sb.append("https://mobile-187-EMBEDRM.api.privacy-center.org/");
        sb.append("events");
        httpRequester.request("POST", sb.toString(), eventTracker.gson.toJson(eventTracker.events).getBytes(), eventTracker);
    }


    public BatchSendTask(EventTracker eventTracker) {
        this.tracker = eventTracker;
    }
}
