package gmsapi;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import app.appset.MessageDisplay;

import calls.ApiCall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gmsclient.ServiceClientBase;

import gmscommon.ApiFeature;

/**
 * Stand-in for Play services' GoogleApi: runs an API call, on the main looper, on a client built
 * by the API's client builder. The client connects to the in-process service stand-in; a failed connection, a
 * missing feature or a remote failure fails the returned task.
 */
public abstract class ApiClient {
    public final Context apiContext;
    public final MessageDisplay api;
    public final ApiOptionsHolder options;

    protected ApiClient(Context context, MessageDisplay api, ApiOptionsHolder options, ApiSettings settings) {
        this.apiContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
    }

    /** kind 0 is a read call, 1 a write call; both run the same way here. */
    public Task runTask(int kind, ApiCall call) {
        // The whole call runs on the calling thread, with a new connection each time; Play
        // services instead queues calls on a client it keeps connected and completes the task
        // later.
        TaskCompletionSource source = new TaskCompletionSource();
        ServiceClientBase client = (ServiceClientBase) api.clientBuilder.buildClient(apiContext, Looper.getMainLooper(), null, options, null, null);
        int status = client.connect();
        if (status != 0) {
            source.setException(new StatusException(new Status(status, "Connection to " + api.apiName + " failed", null, null)));
            return source.getTask();
        }
        try {
            ApiFeature missing = client.findMissingFeature((ApiFeature[]) call.features);
            if (missing != null) {
                source.setException(new UnsupportedApiCallException(missing));
                return source.getTask();
            }
            call.run(client, source);
        } catch (RemoteException e) {
            source.trySetException(new StatusException(new Status(8, e.getMessage(), null, null)));
        } catch (RuntimeException e) {
            source.trySetException(e);
        } finally {
            client.disconnect();
        }
        return source.getTask();
    }
}
