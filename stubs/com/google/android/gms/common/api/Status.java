package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Stand-in for Play services' Status: a status code (0 success, 17 API unavailable, ...), an
 * optional message, resolution intent and connection result.
 */
public final class Status {
    public static final Status RESULT_SUCCESS = new Status(0, null, null, null);

    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent resolution;
    private final Object connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public Object getConnectionResult() {
        return connectionResult;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Status)) {
            return false;
        }
        Status s = (Status) o;
        return statusCode == s.statusCode && java.util.Objects.equals(statusMessage, s.statusMessage)
                && java.util.Objects.equals(resolution, s.resolution);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(statusCode, statusMessage, resolution);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=" + resolution + "}";
    }
}
