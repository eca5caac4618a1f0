/*
 * Client proxy for a remote games service binder. Callers get a parcel from newRequestParcel,
 * which already holds the service interface token, and write their arguments into it. They then
 * send it with transactForReply when a reply is needed, or transactAndRecycle when it is not; both
 * recycle the request parcel.
 */
package games.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GamesServiceProxy implements IInterface {
    public final IBinder binder;

    public GamesServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    public final Parcel transactForReply(Parcel parcel, int code) {
        // RemoteException is rethrown unchecked
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, reply, 0);
                // readException rethrows any exception the remote side wrote, before the caller
                // reads anything from the reply.
                reply.readException();
            } catch (RuntimeException e) {
                // On failure the reply is recycled here; on success the caller owns the returned
                // reply and must recycle it.
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return reply;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.games.internal.IGamesService");
        return parcel;
    }

    public final void transactAndRecycle(Parcel parcel, int code) {
        // RemoteException is rethrown unchecked
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
