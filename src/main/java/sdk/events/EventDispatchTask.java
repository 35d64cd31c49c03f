/*
 * EventTracker.track queues this to pick the send path on the executor. With more than one queued
 * event it schedules a BatchSendTask for the whole list; otherwise it schedules a SendEventTask
 * for this event alone.
 */
package sdk.events;

import sdk.consent.TaskExecutor;

public final class EventDispatchTask implements Runnable {
    public final EventTracker tracker;
    public final Event event;


    @Override // java.lang.Runnable
    public final void run() {
        EventTracker eventTracker = this.tracker;
        Event event = this.event;
        if (eventTracker.events.size() > 1) {
            TaskExecutor.getInstance().executor.execute(new BatchSendTask(eventTracker));
        } else {
            TaskExecutor.getInstance().executor.execute(new SendEventTask(eventTracker, event));
        }
    }


    public EventDispatchTask(EventTracker tracker, Event event) {
        this.tracker = tracker;
        this.event = event;
    }
}
