package com.app.storyteller.firebase

import android.util.Log
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.NotificationUtils
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    /**
     * Resolved lazily on first access, so Koin must be started before the first callback.
     */
    private val prefManager: PrefsManager by inject()

    companion object {
        private val TAG = FirebaseMessagingService::class.java.simpleName
    }

    /**
     * Firebase calls this again whenever the token is replaced, so the stored value always tracks
     * the latest one.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i("FCM_TOKEN", token)
        prefManager.setFcmToken(token)
    }

    /**
     * Called when message is received.
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // There are two types of messages: data messages and notification messages.
        Log.d(TAG, "From: " + remoteMessage.from)

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }

        // Check if message contains a data payload.
        val isDataPayloadAvailable = remoteMessage.data.isNotEmpty()
        Log.d(TAG, "Message data payload: " + remoteMessage.data)
        // Only data messages raise a local notification; a notification-only payload is just
        // logged. Missing title or body keys pass null through.
        if (isDataPayloadAvailable){
            sendNotification(remoteMessage.data["title"], remoteMessage.data["body"])
        }else
            Log.d(TAG, " remote message {data} is empty")


    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private fun sendNotification(
        title: String?, messageBody: String?
    ) {
        NotificationUtils.displayEncouragementNotification(this, title, messageBody)
    }
}
