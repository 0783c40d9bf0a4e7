/*
 * Receives Firebase Cloud Messaging messages and passes each one straight to the superclass
 * handler, adding no handling of its own.
 */
package com.beldador.games.millionaire;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message)
    { super.onMessageReceived(message); }
}
