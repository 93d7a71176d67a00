/*
 * One class serving as a media item builder, an int-tagged handle and an app set id call. fromPath
 * is static and needs no instance. The int constructor sets kind and leaves the client null; the
 * client constructor sets kind to -1. Only an instance built with a client can run accept, which
 * reads that client's context.
 */
package media;

import android.os.Parcel;
import android.os.RemoteException;

import app.appset.AppSetIdClientImpl;
import app.appset.AppSetServiceProxy;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One class in several roles, picked by the constructor that made it (or an int kind). Each
 * role is written by the area that uses it.
 */
public final class MediaItemFactory implements calls.RemoteCall {
    /** Media role: the vault item for a file path; a .mp4 file is a video. */
    public static app.media.MediaItem fromPath(String path) {
        app.media.MediaItem item = new app.media.MediaItem();
        item.path = path;
        // The suffix test is case-sensitive: a.mp4 is a video, a.MP4 is not. A null path throws.
        item.isVideo = path.endsWith(".mp4");
        item.available = true;
        return item;
    }

    /**
     * Role picked by an int: 15 is AnalyticsManager's listener handle; 7 is the video player's
     * extractors factory, handed to its SourceFactory (MediaPreparer).
     */
    public int kind;

    /** AppSet role: the remote call of AppSetIdClientImpl.getAppSetIdInfo. */
    public AppSetIdClientImpl appSetClient;

    public MediaItemFactory(int kind) {
        this.kind = kind;
        this.appSetClient = null;
    }

    public MediaItemFactory(AppSetIdClientImpl client) {
        this.kind = -1;
        this.appSetClient = client;
    }

    /**
     * AppSet role: asks the connected service for the app set id of this package (transaction 1,
     * reply: exception header, id, scope) and completes the task with it.
     */
    @Override
    public void accept(Object client, TaskCompletionSource source) throws RemoteException {
        AppSetServiceProxy service = (AppSetServiceProxy) ((gmsclient.ServiceClientBase) client).getService();
        // Both parcels come from a pool and go back in the finally block, even when the call or a
        // reply read throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(((gmsclient.ServiceClientBase) client).getServiceDescriptor());
            data.writeString(this.appSetClient.context.getPackageName());
            service.asBinder().transact(1, data, reply, 0);
            // Rethrows any exception the service wrote into the reply, before any field is read.
            reply.readException();
            // Reads must follow the service's write order: the id string, then the scope int.
            String id = reply.readString();
            int scope = reply.readInt();
            source.setResult(new AppSetIdInfo(id, scope));
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

}
