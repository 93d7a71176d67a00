package gmsapi;

/** Stand-in for Play services' OnConnectionFailedListener (the AppSet client is built without one). */
public interface ConnectionFailedHandler {
}
