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
    public final Looper looper;
    public final int clientId;
    public final Object settings;
    public final ConnectionHandler connectionHandler;
    public final ConnectionFailedHandler failedHandler;
    private IInterface service;

    protected ServiceClientBase(Context context, Looper looper, int clientId, Object settings,
            ConnectionHandler connectionHandler, ConnectionFailedHandler failedHandler) {
        this.context = context;
        this.looper = looper;
        this.clientId = clientId;
        this.settings = settings;
        this.connectionHandler = connectionHandler;
        this.failedHandler = failedHandler;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlay();

    /** Returns 0 when connected, else the failure's status code (the availability result, or 16). */
    public int connect() {
        int status = 0;
        if (requiresGooglePlay()) {
            status = AvailabilityChecker.getInstance().checkAvailability(context, getMinApkVersion());
        }
        if (status == 0) {
            IBinder binder = ServiceDirectory.find(getStartServiceAction());
            IInterface iface = binder == null ? null : createServiceInterface(binder);
            if (iface == null) {
                status = 16;
            } else {
                synchronized (this) {
                    this.service = iface;
                }
            }
        }
        if (status != 0) {
            if (failedHandler != null) {
                failedHandler.onConnectionFailed(status);
            }
            return status;
        }
        if (connectionHandler != null) {
            connectionHandler.onConnected();
        }
        return 0;
    }

    public synchronized boolean isConnected() {
        return service != null;
    }

    public synchronized IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    public synchronized void disconnect() {
        service = null;
    }

    /** The first needed feature the service lacks (by name, or offered at a lower version), else null. */
    public ApiFeature findMissingFeature(ApiFeature[] needed) {
        if (needed == null) {
            return null;
        }
        ApiFeature[] offered = getApiFeatures();
        for (ApiFeature want : needed) {
            boolean found = false;
            if (offered != null) {
                for (ApiFeature have : offered) {
                    if (have.name.equals(want.name) && have.version >= want.version) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                return want;
            }
        }
        return null;
    }
}
