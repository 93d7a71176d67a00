package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firebase push message (com.google.firebase.messaging.RemoteMessage), read from
 * its bundle as the real one is: "from", the notification part under gcm.n.* (present when
 * gcm.n.e is "1" or a title or body is given), everything else not reserved as data.
 */
public final class RemoteMessage {
    public final Bundle bundle;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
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
