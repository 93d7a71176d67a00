package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** Stand-in for Play services' Status: a status code (0 success, 17 API unavailable, ...) and an optional message. */
public final class Status {
    private final int statusCode;
    private final String statusMessage;

    /**
     * Drops resolution and connectionResult, which the real Status keeps.
     */
    public Status(int statusCode, String statusMessage, PendingIntent resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
