/*
 * A binder stub that answers only transaction 1001. It writes no exception, then a 1 flag marking
 * a present value, then the held ParcelableResult written with flag 1. Any other code returns
 * false and is left unhandled.
 */
package games.internal;

import android.os.Parcel;

import common.ParcelUtils;
import common.ParcelableResult;
import stub.StubBase;

public final class GamesClientStub extends StubBase {
    public final ParcelableResult result;

    public GamesClientStub(ParcelableResult result) {
        super("com.google.android.gms.games.internal.IGamesClient", 4);
        this.result = result;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1001) {
            return false;
        }
        reply.writeNoException();

        int value;
        value = ParcelUtils.marker;
        reply.writeInt(1);
        result.writeToParcel(reply, 1);
        return true;
    }
}
