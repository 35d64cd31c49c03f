/*
 * Forwards a broadcast to the first registration under this receiver's key whose weakly held
 * listener is still alive. Registrations whose listener has been collected are pruned from the hub
 * along the way.
 */
package app.overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;

import app.helpers.CommonHelpers;

public class KeyedEventReceiver extends BroadcastReceiver {
    public final BroadcastHub registry;
    public final String key;

    public KeyedEventReceiver(BroadcastHub registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        try {
            String action = intent.getAction();
            // Only one listener gets the event: the loop returns right after the first live one,
            // and any dead registrations before it are removed first.
            List<BroadcastHub.Registration> list = registry.receivers.get(key);
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    BroadcastHub.Registration rec = list.get(i);
                    if (rec.listener.get() != null) {
                        rec.listener.get().onEvent(action, intent.getExtras());
                        return;
                    }
                    Logger.log(Log.INFO, "onReceive() weak refrence %s was removed.", key);
                    // The list is fetched again from the hub; when it is the same list being
                    // iterated, the index steps back so the element that shifted into slot i is
                    // not skipped.
                    List<BroadcastHub.Registration> receivers = registry.receivers.get(key);
                    if (receivers != null) {
                        receivers.remove(i);
                        if (receivers == list) {
                            i--;
                        }
                    }
                    // The key is also dropped from the key list stored for this action.
                    List<String> keys = registry.receiverKeys.get(action);
                    if (keys != null) {
                        keys.remove(key);
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e,
                    CommonHelpers.newBuilderWithString("Failed to handle with onReceive ")));
        }
    }
}
