// Stand-in for the Firebase Cloud Messaging service base class: no messages arrive from a server;
// one handed to onMessageReceived is logged (tag "FirebaseMessaging").
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
        Log.i("FirebaseMessaging", "message from " + message.getFrom() + ": " + message.getData());
    }
}
