/*
 * The token stays null until something writes it; the class does no locking.
 */
package messaging;

/** Holder of the last push token FirebaseMessaging handed out (FirebaseMessaging.k). */
public final class MessagingStore {
    public String token;
}
