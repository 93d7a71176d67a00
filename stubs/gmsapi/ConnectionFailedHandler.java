package gmsapi;

/** Stand-in for Play services' OnConnectionFailedListener; gets the failure's status code. */
public interface ConnectionFailedHandler {
    void onConnectionFailed(int statusCode);
}
