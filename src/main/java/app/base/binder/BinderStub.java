package app.base.binder;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder that checks the interface token of each call transaction and hands the transaction to
 * dispatchTransaction; system transactions go to Binder.
 */
public abstract class BinderStub extends Binder {
    private final String descriptor;

    public BinderStub(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions that carry no interface token,
        // so Binder handles them itself.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException when the token in data differs from
        // descriptor, so dispatchTransaction only sees matching calls.
        data.enforceInterface(descriptor);
        return dispatchTransaction(code, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
