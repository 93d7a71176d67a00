package gmsapi;

/** Stand-in for Play services' ConnectionCallbacks (the AppSet client is built without one). */
public interface ConnectionHandler {
}
