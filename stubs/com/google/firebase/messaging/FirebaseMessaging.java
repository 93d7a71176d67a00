package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

import messaging.MessagingStore;

/**
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging).
 * Nothing registers with a server: f() (getToken) makes this install's token once, keeps it in
 * the token store {@link #k} and hands it out again on later calls.
 */
public final class FirebaseMessaging {
    /** The token store. */
    public static final MessagingStore k = new MessagingStore();

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** getToken: this install's push token, made on first call. */
    public String f() {
        synchronized (k) {
            if (k.token == null) {
                k.token = UUID.randomUUID().toString().replace("-", "");
            }
            return k.token;
        }
    }
}
