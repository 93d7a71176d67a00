package calls;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import gmscommon.ApiFeature;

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

    public final ApiCall builder;
    public final ApiFeature[] requiredFeatures;

    public ApiCall() {
        this.builder = null;
        this.requiredFeatures = null;
    }

    public ApiCall(ApiCall builder, ApiFeature[] features, boolean autoResolve, int methodKey) {
        if (builder.handler == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        this.builder = builder;
        this.requiredFeatures = features;
        this.features = features;
        this.handler = builder.handler;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }

    public void run(Object client, TaskCompletionSource source) throws RemoteException {
        ((RemoteCall) this.handler).accept(client, source);
    }
}
