/*
 * Routes app-local events by action name through the AndroidX LocalBroadcastManager of the SDK's
 * application. A listener is keyed by its toString() value. register records one Registration per
 * call under that key and indexes the key under each of its actions in receiverKeys. send
 * broadcasts only actions that have at least one key indexed, and unregister drops all of a key's
 * registrations at once. The shared instance keeps this state in plain HashMaps with no locking.
 */
package app.overlay;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BroadcastHub {

    public static final BroadcastHub instance = new BroadcastHub();

    public static class Registration {
        public final String[] keys;
        /**
         * Holds the listener weakly, so a registration alone does not keep the listener from being
         * collected.
         */
        public final WeakReference<EventListener> listener;
        public final BroadcastReceiver receiver;

        public Registration(String[] keys, EventListener eventListener, BroadcastReceiver bs) {
            this.keys = keys;
            listener = new WeakReference<EventListener>(eventListener);
            receiver = bs;
        }
    }

    public interface EventListener {
        void onEvent(String action, Bundle bundle);
    }

    /**
     * Maps a listener key to every Registration made under it; two listeners with equal toString()
     * values share one entry, and unregistering either removes both.
     */
    public final Map<String, List<Registration>> receivers = new HashMap<String, List<Registration>>();
    /**
     * Maps an action name to listener keys; each key appears at most once per action, because
     * register checks contains before adding.
     */
    public final Map<String, List<String>> receiverKeys = new HashMap<String, List<String>>();

    public void unregister(EventListener eventListener) {
        String key = eventListener.toString();
        List<Registration> list = receivers.get(key);
        if (list == null || list.isEmpty()) {
            return;
        }
        receivers.remove(key);
        for (Registration reg : list) {
            getBroadcastManager().unregisterReceiver(reg.receiver);
            for (String k : reg.keys) {
                List<String> keys = receiverKeys.get(k);
                if (keys != null) {
                    keys.remove(key);
                }
            }
        }
    }

    public void register(EventListener eventListener, String... strArr) {
        String key = eventListener.toString();

        List<Registration> reg = receivers.get(key);
        if (reg == null) {
            reg = new ArrayList<Registration>();
            receivers.put(key, reg);
        }

        // Each call adds a new receiver, so registering the same listener twice for an action
        // leaves two receivers that both get its broadcasts.
        Registration r = new Registration(strArr, eventListener, new KeyedEventReceiver(this, key));
        reg.add(r);
        for (String k : strArr) {
            List<String> keys = receiverKeys.get(k);
            if (keys == null) {
                keys = new ArrayList<String>();
                receiverKeys.put(k, keys);
            }
            if (!keys.contains(key)) {
                keys.add(key);
            }
            getBroadcastManager().registerReceiver(r.receiver, new IntentFilter(k));
        }
    }

    public void send(String key, Bundle data) {
        List<String> keys = receiverKeys.get(key);
        if (keys == null || keys.isEmpty()) {
            return;
        }
        Intent intent = new Intent(key);
        if (data != null) {
            intent.putExtras(data);
        }
        // sendBroadcast returns false when no registered filter matches the intent, and that case
        // is logged as a failure.
        if (!getBroadcastManager().sendBroadcast(intent)) {
            Logger.log(6, "sending broadcast failed! key: %s. value: %s", key, data == null ? "null" : data);
        }
    }

    public final androidx.localbroadcastmanager.content.LocalBroadcastManager getBroadcastManager() {
        return androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(WalkMeSdk.getApplication());
    }

}
