// Plain stand-in for Firebase Cloud Messaging (it cannot run without Play services here): topic
// subscribe and unsubscribe complete at once with success.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
	private static final FirebaseMessaging instance = new FirebaseMessaging();

	public static FirebaseMessaging getInstance() {
		return instance;
	}

	public Task<Void> subscribeToTopic(String topic) {
		return new Task<Void>(true);
	}

	public Task<Void> unsubscribeFromTopic(String topic) {
		return new Task<Void>(true);
	}
}
