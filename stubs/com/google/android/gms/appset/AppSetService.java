package com.google.android.gms.appset;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the AppSet service inside Google Play services, as a binder. Transaction 1
 * (request: interface token, package name) answers the package's app set id, made on first
 * request and kept, with scope 1 (app).
 */
public final class AppSetService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetService";
    public static final String START_ACTION = "com.google.android.gms.appset.service.START";

    /**
     * Ids live only in this map, so they are lost when the process ends, unlike Play services,
     * which keeps an app set id across restarts.
     */
    private final Map<String, String> ids = new HashMap<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        String packageName = data.readString();
        if (packageName == null) {
            reply.writeException(new IllegalArgumentException("package name required"));
            return true;
        }
        String id;
        synchronized (ids) {
            id = ids.get(packageName);
            if (id == null) {
                id = UUID.randomUUID().toString();
                ids.put(packageName, id);
            }
        }
        reply.writeNoException();
        reply.writeString(id);
        reply.writeInt(AppSetIdInfo.SCOPE_APP);
        return true;
    }
}
