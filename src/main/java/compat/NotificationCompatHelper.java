/*
 * prepare only sets the public static flag to true; repeated calls leave it true.
 */
package compat;

/** Notification helper called before the channel is created; nothing needs preparing on SDK 26+. */
public final class NotificationCompatHelper {
    public static boolean prepared;

    private NotificationCompatHelper() {
    }

    public static void prepare() {
        prepared = true;
    }
}
