package gmsclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import gmsapi.ConnectionFailedHandler;
import gmsapi.ConnectionHandler;

import gmscommon.ApiFeature;
import gmscommon.AvailabilityChecker;

/**
 * Stand-in for Play services' GmsClient/BaseGmsClient: connects to a service found by its start
 * action in ServiceDirectory, after the availability check when it needs Google Play, and keeps
 * the interface built from the service's binder.
 */
public abstract class ServiceClientBase {
    public final Context context;
    private IInterface service;

    protected ServiceClientBase(Context context, Looper looper, int clientId, Object settings,
            ConnectionHandler connectionHandler, ConnectionFailedHandler failedHandler) {
        // The looper, client id, settings and both handlers are ignored; Play services' client
        // keeps them to run its connection callbacks.
        this.context = context;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlay();

    /** Returns 0 when connected, else the availability check's status code. */
    public int connect() {
        // Connects at once with the directory's binder, while Play services' client binds to the
        // service asynchronously and reports the result through its callbacks.
        int status = 0;
        if (requiresGooglePlay()) {
            status = AvailabilityChecker.getInstance().checkAvailability(context, getMinApkVersion());
        }
        if (status == 0) {
            synchronized (this) {
                this.service = createServiceInterface(ServiceDirectory.find(getStartServiceAction()));
            }
        }
        return status;
    }

    public synchronized IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }

    public synchronized void disconnect() {
        service = null;
    }

    /** The first needed feature the service lacks (by name, or offered at a lower version), else null. */
    public ApiFeature findMissingFeature(ApiFeature[] needed) {
        for (ApiFeature want : needed) {
            boolean found = false;
            for (ApiFeature have : getApiFeatures()) {
                found |= have.name.equals(want.name) && have.version >= want.version;
            }
            if (!found) {
                return want;
            }
        }
        return null;
    }
}
