/*
 * Builds a default-importance channel without registering it; its id comes from the app's string
 * resource, so it matches notifications posted to that id.
 */
package widgets;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's notification channel (the id FCMService posts to), with its name and description. */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static NotificationChannel create(String name, String description) {
        // AppContext must already be set, which the Application does first thing in onCreate.
        String id = app.common.AppContext.get().getString(zensaza.album.vault.locker.app.R.string.app_notification_channel_id);
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(description);
        return channel;
    }
}
