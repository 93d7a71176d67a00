package gmsapi;

/** Stand-in for Play services' ConnectionCallbacks. */
public interface ConnectionHandler {
    void onConnected();

    void onConnectionSuspended(int cause);
}
