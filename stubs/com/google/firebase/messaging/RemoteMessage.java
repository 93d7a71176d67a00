package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for a Firebase push message (com.google.firebase.messaging.RemoteMessage), read from
 * its bundle as the real one is: "from" and the notification part under gcm.n.* (present when
 * gcm.n.e is "1" or a title or body is given).
 */
public final class RemoteMessage {
    private final Bundle bundle;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Notification getNotification() {
        if (notification == null && ("1".equals(bundle.getString("gcm.n.e"))
                || bundle.containsKey("gcm.n.title") || bundle.containsKey("gcm.n.body"))) {
            notification = new Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body"));
        }
        return notification;
    }

    /** The notification part of a message: its title and body, either may be null. */
    public static class Notification {
        private final String title;
        private final String body;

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
