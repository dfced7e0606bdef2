// Plain stand-in for Firebase Cloud Messaging (it cannot run without Play services here): the
// service that receives messages. Nothing delivers messages here; a caller hands a RemoteMessage
// to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
	public void onMessageReceived(RemoteMessage message) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
