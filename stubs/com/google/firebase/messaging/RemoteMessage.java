// Plain stand-in for Firebase Cloud Messaging (it cannot run without Play services here): a
// received message with a notification part (title and body), built by whoever delivers it.
package com.google.firebase.messaging;

public class RemoteMessage {
	private final Notification notification;

	public RemoteMessage(String title, String body) {
		notification = new Notification(title, body);
	}

	public Notification getNotification() {
		return notification;
	}

	public static class Notification {
		private final String title, body;

		Notification(String title, String body) {
			this.title = title;
			this.body = body;
		}

		public String getTitle() {
			return title;
		}

		public String getBody() {
			return body;
		}
	}
}
