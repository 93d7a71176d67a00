/*
 * Client-side binder proxy that builds request parcels stamped with an interface descriptor and
 * sends them to a remote IBinder. The transact helpers differ in whether they wait for a reply and
 * whether they return it or recycle it, and every one recycles the request parcel. Remote failures
 * surface either as a declared RemoteException or, through sneakyThrow, as an undeclared one.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {
    /**
     * kind selects switch branches, but every branch in asBinder and newRequest does the same
     * thing.
     */
    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor, int kind) {
        this.kind = kind;
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            case 2:
                return this.remote;
            default:
                return this.remote;
        }
    }

    /**
     * Synchronous call (flags 0) that waits for the reply and lets readException rethrow any
     * exception the remote side wrote. Both parcels are recycled in every case, and a
     * RemoteException leaves as an undeclared checked exception.
     */
    public void transactAndRecycle(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Same contract as transactAndRecycle: wait for the reply, surface remote exceptions, then
     * recycle both parcels.
     */
    public void callAndRecycle(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * One-way call (flag 1, FLAG_ONEWAY) with the fixed code 2 and no reply parcel; it returns
     * without waiting, declares RemoteException and always recycles data.
     */
    public void sendOneWay(Parcel data) throws RemoteException {
        try {
            this.remote.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    /**
     * The caller owns the returned reply and must recycle it. A RuntimeException, including one
     * rethrown by readException, recycles the reply before propagating.
     */
    public Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * One-way send with a caller-chosen code; unlike sendOneWay, it turns a RemoteException into
     * an undeclared throw.
     */
    public void transactOneWay(Parcel data, int code) {
        try {
            this.remote.transact(code, data, null, 1);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    /**
     * Reply-returning variant that declares no checked exception: runtime failures recycle the
     * reply first, and a RemoteException is rethrown undeclared.
     */
    public Parcel transactForReplyUnchecked(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Each request is a fresh parcel that begins with the interface token, which must come before
     * any arguments the caller writes; obtainRequest builds the same parcel.
     */
    public Parcel newRequest() {
        switch (this.kind) {
            case 1:
                Parcel request = Parcel.obtain();
                request.writeInterfaceToken(this.descriptor);
                return request;
            default:
                Parcel request2 = Parcel.obtain();
                request2.writeInterfaceToken(this.descriptor);
                return request2;
        }
    }

    public Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * Same contract as transactForReply: the returned reply belongs to the caller, and runtime
     * failures recycle it first.
     */
    public Parcel callForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original checked exception is thrown unchanged. The RuntimeException return type lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
