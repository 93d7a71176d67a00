package calls;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play services' RemoteCall: the body of an API call on a connected client. */
public interface RemoteCall {
    void accept(Object client, TaskCompletionSource source) throws RemoteException;
}
