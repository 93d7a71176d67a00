package gmsapi;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ApiException: a failed call and its Status. */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
