package builders;

import android.content.Context;
import android.os.Looper;

import app.appset.AppSetServiceClient;

import gmsapi.ConnectionFailedHandler;
import gmsapi.ConnectionHandler;

/**
 * Stand-in for Play services' Api.AbstractClientBuilder (R8-merged, picked by kind): kind 6
 * builds the AppSet service client.
 */
public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Settings and options are ignored here; Play services passes settings to the client.
     */
    public Object buildClient(Context context, Looper looper, Object settings, Object options,
            ConnectionHandler connected, ConnectionFailedHandler failed) {
        switch (this.kind) {
            case 6:
                return new AppSetServiceClient(context, looper, 300, null, connected, failed);
            default:
                throw new IllegalStateException("No client for builder kind " + this.kind);
        }
    }
}
