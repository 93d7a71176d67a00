package calls;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play services' TaskApiCall and its Builder (one class): the no-argument form is
 * the builder (features, handler, autoResolve, methodKey are set on it); the four-argument form is
 * the call built from it.
 */
public final class ApiCall {
    public Object features;
    public Object handler;
    public boolean autoResolve = true;
    public int methodKey;

    public ApiCall() {
    }

    public ApiCall(ApiCall builder, Object features, boolean autoResolve, int methodKey) {
        this.features = features;
        this.handler = builder.handler;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }

    public void run(Object client, TaskCompletionSource source) throws RemoteException {
        ((RemoteCall) this.handler).accept(client, source);
    }
}
