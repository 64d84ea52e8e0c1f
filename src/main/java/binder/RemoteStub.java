/*
 * Server-side binder base that registers itself under a descriptor and routes each incoming
 * transaction to one of three handlers, picked by the kind fixed at construction. Kind 0 goes to
 * handleTransact, kind 1 to handleOther, and any other kind to handleNoReply. Every branch first
 * offers codes above 0xffffff to the base Binder and checks the interface token on all lower
 * codes.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    public final int kind;
    public RemoteStub(final String descriptor, final int kind) {
        super();
        this.kind = kind;
        // attachInterface makes queryLocalInterface return this object for the descriptor, so
        // callers in the same process get the stub itself instead of a proxy.
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public abstract boolean handleTransact(int code, Parcel data, Parcel reply);

    /**
     * Returning false reports the code as unhandled.
     */
    public boolean handleOther(final int code, final Parcel data, final Parcel reply) {
        return false;
    }

    public abstract boolean handleNoReply(Parcel data, int code);

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        return switch (kind) {
            case 0 -> {
                // 0xffffff is Binder.LAST_CALL_TRANSACTION, the highest code open to user
                // transactions; codes above it are system ones such as ping or dump.
                if (code > 0xffffff) {
                    // If the base Binder does not claim a system code, control still falls through
                    // to the handler below, with no interface check.
                    if (super.onTransact(code, data, reply, flags)) {
                        yield true;
                    }
                } else {
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from this descriptor, so mismatched callers are stopped before any data is
                    // read.
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                yield this.handleTransact(code, data, reply);
            }
            case 1 -> {
                if (code > 0xffffff) {
                    if (super.onTransact(code, data, reply, flags)) {
                        yield true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                yield this.handleOther(code, data, reply);
            }
            default -> {
                if (code > 0xffffff) {
                    if (super.onTransact(code, data, reply, flags)) {
                        yield true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // handleNoReply takes data and code in the reverse order from the other handlers
                // and gets no reply parcel.
                yield this.handleNoReply(data, code);
            }
        };
    }
}
