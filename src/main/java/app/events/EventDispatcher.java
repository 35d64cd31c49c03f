/*
 * Delivers events to registered listeners on the Android main thread. dispatch takes a snapshot of
 * the listener set at call time and then posts a task to the main looper. That task routes a
 * ConsentEvent to onConsent and a PurposesEvent to onPurposes. The other recognized types reach
 * the loop, but no listener method is called for them.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Class that sends events to listeners.
 */
public class EventDispatcher {

    /**
     * Callers add and remove listeners on this set directly; a HashSet holds each listener
     * instance once, with no fixed order of calls.
     */
    public Set<EventListener> listeners = new HashSet<>();

    public void dispatch(final Event event) {
        // Make a copy of listeners for this specific dispatch
        final Set<EventListener> listenersCopy = new HashSet<>(this.listeners);

        // Posting makes dispatch return at once, even from a background thread, and listeners run
        // later on the main thread; because of the snapshot, listeners registered after this call
        // do not get this event.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (event instanceof ConsentEvent || event instanceof PurposeEvent || event instanceof PurposesEvent
                        || event instanceof ShowNoticeEvent || event instanceof VendorEvent || event instanceof ConfigEvent
                        || event instanceof ErrorEvent || event instanceof ReadyEvent || event instanceof ConsentResetEvent
                        || event instanceof UserEvent || event instanceof VendorsEvent || event instanceof NoticeEvent
                        || event instanceof ChoiceEvent || event instanceof SyncEvent || event instanceof LanguageEvent) {
                    for (EventListener listener : listenersCopy) {
                        final EventListener currentListener = listener;
                        if (event instanceof ConsentEvent) {
                            currentListener.onConsent((ConsentEvent) event);
                        } else if (event instanceof PurposesEvent) {
                            currentListener.onPurposes((PurposesEvent) event);
                        }
                    }
                } else {
                    // Unknown event type
                    event.getClass().getName();
                }
            }
        });
    }
}
