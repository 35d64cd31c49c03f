/*
 * Checks that the app's FirebaseMessagingService turns start commands into local broadcasts. A
 * new-token intent must yield a firebase_messaging_token broadcast with the token and the instance
 * id, and a message with a notification title and body a firebase_messaging_notification
 * broadcast. The data-only message must yield nothing, so exactly two arrive. The service is
 * driven through onStartCommand directly, and the main looper is idled before the broadcasts are
 * read.
 */
package com.am.lib.notification.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's messaging service against the Firebase stand-in: new token and notification relays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseMessagingServiceTest {

    /**
     * Filled by the receiver as broadcasts are delivered; read only after the looper is idled.
     */
    private final List<Intent> received = new ArrayList<>();

    @Test
    public void relaysTokenWithInstanceIdAndNotificationText() {
        Context context = RuntimeEnvironment.getApplication();
        // One receiver is registered under both filters, so broadcasts are told apart by their
        // action.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        };
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
        broadcasts.registerReceiver(receiver, new IntentFilter("firebase_messaging_token"));
        broadcasts.registerReceiver(receiver, new IntentFilter("firebase_messaging_notification"));
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();

        // The startIds 1 to 3 only tell the calls apart; the actions are the messaging library's
        // own, as the system delivers them.
        service.onStartCommand(new Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_NEW_TOKEN)
                .putExtra("token", "token-1"), 0, 1);
        // The gcm.notification extras make this a notification message; the third message has only
        // data and must not be relayed.
        service.onStartCommand(new Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender").putExtra("gcm.notification.title", "Transfer")
                .putExtra("gcm.notification.body", "3 assets arrived"), 0, 2);
        service.onStartCommand(new Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender").putExtra("kind", "data-only"), 0, 3);
        // LocalBroadcastManager delivers on the main looper, so the list stays empty until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected device id comes from FirebaseInstanceId, which the token broadcast must
        // repeat.
        InstanceIdResult id = FirebaseInstanceId.getInstance().getInstanceId().getResult();
        assertNotNull(id);
        assertEquals(2, received.size());
        Intent token = received("firebase_messaging_token");
        assertEquals(id.getId(), token.getStringExtra("deviceId"));
        assertEquals("token-1", token.getStringExtra("notificationToken"));
        Intent notification = received("firebase_messaging_notification");
        assertEquals("Transfer", notification.getStringExtra("notificationTitle"));
        assertEquals("3 assets arrived", notification.getStringExtra("notificationBody"));
    }

    /**
     * Returns the first broadcast with this action and fails the test when none arrived.
     */
    private Intent received(String action) {
        for (Intent intent : received) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("no broadcast " + action);
    }
}
