/*
 * Client-side base for a binder interface that keeps the remote IBinder, its descriptor and a
 * version number, and sends parcels by transaction code. transact returns the reply for the caller
 * to read and recycle, while transactNoReply recycles both parcels itself. Both rethrow a
 * RemoteException unchecked through sneakyThrow.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final int version;
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(final IBinder remote, final String descriptor, final int version) {
        this.version = version;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Returns the reply, which the caller must recycle. The data parcel is always recycled here,
     * and the reply is recycled before any exception is rethrown.
     */
    public Parcel transact(final Parcel data, final int code) {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, so
            // service errors reach the caller as exceptions rather than as reply data.
            reply.readException();
        } catch (final RuntimeException e) {
            reply.recycle();
            throw e;
        } catch (final RemoteException e) {
            reply.recycle();
            // sneakyThrow never returns normally; the throw keyword only lets the compiler see
            // that this branch ends.
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public void transactNoReply(final Parcel data, final int code) {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (final RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
            // Both parcels are recycled on every path, so the caller must not touch data after
            // this call.
            reply.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the checked exception passes
        // through unchanged.
        throw (T) thrown;
    }
}
