/*
 * Receives incoming callback transactions and decodes each code's arguments from the parcel in a
 * fixed layout. Four codes are forwarded to overridable hooks: 5003 to onStringCallback, 5006 to
 * onDataListCallback, 5016 to onVoidCallback and 8001 to onDataCallback. The hooks do nothing by
 * default, so a subclass overrides only the ones it cares about. Every other recognised code reads
 * its arguments and drops them. Each recognised code then gets a no-exception header in the reply,
 * and an unknown code returns false without touching the reply.
 */
package app.games.service;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import app.base.binder.BinderStub;
import app.base.binder.ParcelHelper;
import app.content.ParcelableBlob;
import app.games.info.ParcelableRecord;
import app.games.model.parcel.ParcelableEntry;

public abstract class GamesCallbacksStub extends BinderStub implements GamesCallbacks {
    /**
     * Passes one fixed descriptor string to BinderStub, so every instance shares it whatever the
     * subclass.
     */
    public GamesCallbacksStub() {
        super("com.google.android.gms.games.internal.IGamesCallbacks");
    }

    /**
     * Hook for code 5003, which gets the int and then the string, read in that order. Empty by
     * default.
     */
    @Override
    public void onStringCallback(int i, String str) {
    }

    /**
     * Hook for code 8001. No null check runs before the call, so an override gets whatever
     * ParcelHelper.createTyped produced. Empty by default.
     */
    @Override
    public void onDataCallback(DataHolder dataHolder) {
    }

    /**
     * Hook for code 5006. The DataHolder comes straight from createTyped with no checks. Empty by
     * default.
     */
    @Override
    public void onDataListCallback(DataHolder dataHolder) {
    }

    /**
     * Hook for code 5016, which carries no arguments, so nothing is read before it runs. Empty by
     * default.
     */
    @Override
    public void onVoidCallback() {
    }

    /**
     * Decodes one transaction by its code. A Parcel is read in sequence, so each case reads its
     * fields in the exact order the sender wrote them; a read out of order would take bytes meant
     * for another field. For example, code 12017 reads a DataHolder, then a string, then three
     * blobs.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Callbacks not handled here still read their arguments off the parcel.
        switch (code) {
            // Same int-then-string layout as 5003, but read and dropped. Codes 5020, 8007 and
            // 12012 use this layout too.
            case 5001:
                parcel.readInt();
                parcel.readString();
                break;
            // The only argument is one DataHolder, which is decoded and dropped. Many codes below
            // repeat this form.
            case 5002:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5003:
                onStringCallback(parcel.readInt(), parcel.readString());
                break;
            case 5004:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            // Two DataHolders back to back; the second read starts where the first one ended.
            case 5005:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            // Forwarded to onDataListCallback. Code 8001 is the only other DataHolder code that
            // reaches a hook.
            case 5006:
                onDataListCallback(ParcelHelper.createTyped(parcel, DataHolder.CREATOR));
                break;
            case 5007:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5008:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5009:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5010:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5011:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            // Carries no arguments: the hook runs, then the shared reply header is written after
            // the switch.
            case 5016:
                onVoidCallback();
                break;
            case 5017:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5018:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5019:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5020:
                parcel.readInt();
                parcel.readString();
                break;
            case 5021:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5022:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5023:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5024:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5025:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            // A DataHolder followed by a string array. Codes 5026 to 5031 all share this layout,
            // and all are dropped.
            case 5026:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                parcel.createStringArray();
                break;
            case 5027:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                parcel.createStringArray();
                break;
            case 5028:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                parcel.createStringArray();
                break;
            case 5029:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                parcel.createStringArray();
                break;
            case 5030:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                parcel.createStringArray();
                break;
            case 5031:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                parcel.createStringArray();
                break;
            // One ParcelableEntry, the only use of that creator in this switch.
            case 5032:
                ParcelHelper.createTyped(parcel, ParcelableEntry.CREATOR);
                break;
            // Two ints, then a string.
            case 5033:
                parcel.readInt();
                parcel.readInt();
                parcel.readString();
                break;
            // An int, a string, then a flag read through ParcelHelper.readFlag. Code 19002 reads
            // an int and a flag in the same way.
            case 5034:
                parcel.readInt();
                parcel.readString();
                ParcelHelper.readFlag(parcel);
                break;
            case 5035:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            // A lone int. Codes 5040, 13002, 17002, 19008 to 19010, 20019 and 23001 to 23003 read
            // the same thing.
            case 5036:
                parcel.readInt();
                break;
            case 5037:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5038:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5039:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 5040:
                parcel.readInt();
                break;
            // A lone string. Codes 6002, 8009, 8010 and 10002 match this.
            case 6001:
                parcel.readString();
                break;
            case 6002:
                parcel.readString();
                break;
            // Forwarded to onDataCallback with the decoded DataHolder.
            case 8001:
                onDataCallback(ParcelHelper.createTyped(parcel, DataHolder.CREATOR));
                break;
            // An int followed by a Bundle. Codes 10005, 11001, 12015 and 20020 share this shape.
            case 8002:
                parcel.readInt();
                ParcelHelper.createTyped(parcel, Bundle.CREATOR);
                break;
            case 8003:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 8004:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 8005:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 8006:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 8007:
                parcel.readInt();
                parcel.readString();
                break;
            case 8008:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 8009:
                parcel.readString();
                break;
            case 8010:
                parcel.readString();
                break;
            case 9001:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 10001:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 10002:
                parcel.readString();
                break;
            case 10003:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 10004:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 10005:
                parcel.readInt();
                ParcelHelper.createTyped(parcel, Bundle.CREATOR);
                break;
            case 10006:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 11001:
                parcel.readInt();
                ParcelHelper.createTyped(parcel, Bundle.CREATOR);
                break;
            case 12001:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            // A DataHolder, then a ParcelableBlob.
            case 12004:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                ParcelHelper.createTyped(parcel, ParcelableBlob.CREATOR);
                break;
            case 12005:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 12006:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 12007:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 12008:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 12011:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 12012:
                parcel.readInt();
                parcel.readString();
                break;
            case 12014:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 12015:
                parcel.readInt();
                ParcelHelper.createTyped(parcel, Bundle.CREATOR);
                break;
            case 12016:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            // Five fields in a fixed order: a DataHolder, a string and three blobs.
            case 12017:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                parcel.readString();
                ParcelHelper.createTyped(parcel, ParcelableBlob.CREATOR);
                ParcelHelper.createTyped(parcel, ParcelableBlob.CREATOR);
                ParcelHelper.createTyped(parcel, ParcelableBlob.CREATOR);
                break;
            case 13001:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 13002:
                parcel.readInt();
                break;
            // An array of DataHolders, read with Parcel.createTypedArray directly rather than
            // through ParcelHelper.
            case 14001:
                parcel.createTypedArray(DataHolder.CREATOR);
                break;
            case 15001:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 17002:
                parcel.readInt();
                break;
            // An int, then a ParcelableRecord.
            case 19001:
                parcel.readInt();
                ParcelHelper.createTyped(parcel, ParcelableRecord.CREATOR);
                break;
            case 19002:
                parcel.readInt();
                ParcelHelper.readFlag(parcel);
                break;
            case 19008:
                parcel.readInt();
                break;
            case 19009:
                parcel.readInt();
                break;
            case 19010:
                parcel.readInt();
                break;
            case 20001:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 20002:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 20003:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 20004:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 20005:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 20006:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 20007:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 20008:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            case 20009:
                ParcelHelper.createTyped(parcel, DataHolder.CREATOR);
                break;
            // A single Status, decoded with its own creator.
            case 20012:
                ParcelHelper.createTyped(parcel, Status.CREATOR);
                break;
            case 20019:
                parcel.readInt();
                break;
            case 20020:
                parcel.readInt();
                ParcelHelper.createTyped(parcel, Bundle.CREATOR);
                break;
            case 23001:
                parcel.readInt();
                break;
            case 23002:
                parcel.readInt();
                break;
            case 23003:
                parcel.readInt();
                break;
            // An unknown code returns false at once and leaves the reply empty.
            default:
                return false;
        }
        // Every recognised code reaches this point, including those with hooks. The reply carries
        // only the no-exception header, because no case writes a result.
        reply.writeNoException();
        return true;
    }
}
