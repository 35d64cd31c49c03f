/*
 * Lazily created shared registry of touch listeners that fans motion events and state changes out
 * to each one. A listener that throws is logged, and the rest still run.
 */
package app.overlay;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public static ListenerRegistry instance;
    public List<TouchListener> listeners;

    public static ListenerRegistry getInstance() {
        if (ListenerRegistry.instance == null) {
            ListenerRegistry.instance = new ListenerRegistry();
        }

        return ListenerRegistry.instance;
    }

    public ListenerRegistry() {
        this.listeners = new ArrayList<TouchListener>();
    }

    public void removeListener(TouchListener listener) {
        try {
            // List.remove drops only the first occurrence, so a listener added twice stays
            // registered once after one removal.
            if (this.listeners.contains(listener)) {
                this.listeners.remove(listener);
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }

    }

    /** Passes a touch of the tracked window to every listener (a copy, so listeners may remove themselves). */
    public void onNotifyMotionEvent(MotionEvent event) {
        for (TouchListener listener : new ArrayList<TouchListener>(this.listeners)) {
            try {
                listener.onMotionEvent(event);
            } catch (Exception e) {
                Logger.log(6, e.getMessage());
            }
        }
    }

    /** Passes a window focus change to every listener. */
    public void onNotifyStateChanged(boolean state) {
        for (TouchListener listener : new ArrayList<TouchListener>(this.listeners)) {
            try {
                listener.onStateChanged(state);
            } catch (Exception e) {
                Logger.log(6, e.getMessage());
            }
        }
    }

    /**
     * The callback pair the registry fans out to; onStateChanged receives the boolean passed to
     * onNotifyStateChanged.
     */
    public interface TouchListener {
        void onStateChanged(boolean state);

        void onMotionEvent(MotionEvent event);
    }
}
