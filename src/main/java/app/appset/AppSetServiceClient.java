/*
 * Describes the app set service binding to ServiceClientBase: the interface descriptor, the start
 * action, the required features, the minimum version, and how a raw binder becomes an interface.
 * Its minimum version equals the number that AppSetIdClientImpl passes to its availability check.
 */
package app.appset;

import databinding.FragmentAllBinding;

import gmsapi.ConnectionFailedHandler;
import gmsapi.ConnectionHandler;

import gmsclient.ServiceClientBase;

import gmscommon.ApiFeature;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.appset.zze;

public final class AppSetServiceClient
        extends ServiceClientBase {
    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }


    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null. Otherwise an existing AppSetServiceProxy returned by
        // queryLocalInterface is reused, and any other result, null included, has the binder
        // wrapped in a new proxy.
        AppSetServiceProxy appSetServiceProxy;
        if (iBinder == null) {
            appSetServiceProxy = null;
        } else {
            IInterface iInterface =
                    iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            if (iInterface instanceof AppSetServiceProxy)
                appSetServiceProxy = (AppSetServiceProxy) iInterface;
            else
                appSetServiceProxy = new AppSetServiceProxy(iBinder);
        }
        return appSetServiceProxy;
    }


    @Override
    public final ApiFeature[] getApiFeatures() {
        return zze.zzb;
    }


    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }


    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }


    @Override
    public final boolean requiresGooglePlay() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int clientId, FragmentAllBinding settings, ConnectionHandler connectionHandler, ConnectionFailedHandler failedHandler) {
        super(context, looper, clientId, settings, connectionHandler, failedHandler);
    }
}
