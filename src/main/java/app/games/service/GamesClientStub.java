/*
 * Answers transaction 1001 with the ClientDetails held by the GamesClientWrapper subclass; the
 * cast requires this object to be one. Other codes return false.
 */
package app.games.service;

import android.os.Parcel;

import app.base.binder.BinderStub;
import app.base.binder.ParcelHelper;

public abstract class GamesClientStub extends BinderStub implements GamesClient {
    public GamesClientStub() {
        super("com.google.android.gms.games.internal.IGamesClient");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code != 1001) {
            return false;
        }
        ClientDetails details = ((GamesClientWrapper) this).client;
        // The exception header goes first, ahead of the typed payload.
        reply.writeNoException();
        ParcelHelper.writeTyped(reply, details);
        return true;
    }
}
