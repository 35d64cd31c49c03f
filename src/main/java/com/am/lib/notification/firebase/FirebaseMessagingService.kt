package com.am.lib.notification.firebase

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.RemoteMessage

/**
 * Service for handling firebase messages and register device for messaging
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    private lateinit var broadcaster: LocalBroadcastManager

    /**
     * Local receivers must register for these exact action strings to get token and notification
     * broadcasts.
     */
    private val tokenAction = "firebase_messaging_token"
    private val notificationAction = "firebase_messaging_notification"


    /**
     * Broadcasts the title and body of a received notification locally
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Sender and data payload are read but not used any further
        remoteMessage.from

        if (remoteMessage.data.isNotEmpty()) {
            "Firebase Messaging - Message data payload: ${remoteMessage.data}"
        }

        // Data-only messages have no notification part, so nothing is broadcast for them; title or
        // body may still be null.
        remoteMessage.notification?.let {
            val intent = Intent(notificationAction)
            intent.putExtra("notificationTitle", it.title)
            intent.putExtra("notificationBody", it.body)
            broadcaster.sendBroadcast(intent)
        }
    }

    /**
     * Broadcasts the refreshed token together with the device id
     */
    override fun onNewToken(token: String) {
        // The device id arrives asynchronously, so the broadcast is sent after onNewToken has
        // returned.
        val task = FirebaseInstanceId.getInstance().instanceId

        task.run {
            addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {

                override fun onComplete(task: Task<InstanceIdResult>) {
                    if (task.isSuccessful.not()) {
                        // Nothing is broadcast without an instance id
                    } else {
                        // Qualified because inside the anonymous listener, plain this refers to
                        // the listener.
                        val localBroadcast = Intent(this@FirebaseMessagingService.tokenAction)
                        // task.result is only read on a successful task.
                        localBroadcast.putExtra("deviceId", task.result.id)
                        localBroadcast.putExtra("notificationToken", token)
                        broadcaster.sendBroadcast(localBroadcast)
                    }
                }
            })
        }
    }

    override fun onCreate() {
        // Set on creation so it is ready before any message or token callback uses it.
        broadcaster = LocalBroadcastManager.getInstance(this@FirebaseMessagingService)
        super.onCreate()
    }
}
