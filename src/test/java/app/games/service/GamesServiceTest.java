/*
 * Tests the games service plumbing at the binder level. A helper writes an interface token and
 * arguments into a Parcel, calls transact on the binder directly and checks that every argument
 * was read. The tests cover how the callbacks stub dispatches transaction codes, how the client
 * wrapper returns its details, how awaitResult turns status codes into a ResultTask, and that
 * result adapters signal completion.
 */
package app.games.service;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import app.base.binder.ParcelHelper;
import app.common.api.ApiResult;
import app.common.api.PendingApiResult;
import app.common.api.StatusListener;
import app.common.api.internal.CompletionNotifier;
import app.content.ParcelableBlob;
import app.games.FlaggedResult;
import app.tasks.ResultTask;
import support.core.util.errors.StatusException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesServiceTest {
    /**
     * Descriptor written as the interface token of every callbacks transaction in these tests.
     */
    private static final String CALLBACKS = "com.google.android.gms.games.internal.IGamesCallbacks";

    private static Bundle values(String v) {
        Bundle b = new Bundle();
        b.putString("v", v);
        return b;
    }

    /** Sends a transaction; answers the reply past its exception header, or null when refused. */
    private static Parcel send(Binder binder, String descriptor, int code, Consumer<Parcel> args) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        args.accept(data);
        boolean handled = binder.transact(code, data, reply, 0);
        // Checked before the refusal test, so a code whose values are dropped, such as 12017, must
        // still read its whole payload; any unread trailing value fails here.
        assertEquals("all values read", 0, data.dataAvail());
        if (!handled) {
            return null;
        }
        // Consumes the exception header that a binder reply starts with. It throws if the stub
        // wrote an exception instead of a result.
        reply.readException();
        return reply;
    }

    @Test
    public void callbacksGetTheirValuesDroppedCodesAreReadAndUnknownRefused() throws Exception {
        List<String> got = new ArrayList<>();
        GamesCallbacksStub stub = new GamesCallbacksStub() {
            @Override
            public void onStringCallback(int i, String str) {
                got.add(i + str);
            }

            @Override
            public void onDataCallback(DataHolder holder) {
                got.add("data " + holder.values.getString("v"));
            }

            @Override
            public void onDataListCallback(DataHolder holder) {
                got.add("list " + holder.values.getString("v"));
            }

            @Override
            public void onVoidCallback() {
                got.add("void");
            }
        };
        // Code 5003 carries an int and a string, recorded together as 7s.
        assertNotNull(send(stub, CALLBACKS, 5003, p -> { p.writeInt(7); p.writeString("s"); }));
        // The codes cross over: 5006 reaches onDataListCallback and 8001 reaches onDataCallback,
        // as the expected list shows.
        assertNotNull(send(stub, CALLBACKS, 5006, p -> ParcelHelper.writeTyped(p, new DataHolder(values("a")))));
        assertNotNull(send(stub, CALLBACKS, 8001, p -> ParcelHelper.writeTyped(p, new DataHolder(values("b")))));
        assertNotNull(send(stub, CALLBACKS, 5016, p -> { }));
        // 12017: holder, string, then three blobs (one absent), all dropped.
        assertNotNull(send(stub, CALLBACKS, 12017, p -> {
            ParcelHelper.writeTyped(p, new DataHolder(values("c")));
            p.writeString("x");
            ParcelHelper.writeTyped(p, new ParcelableBlob(new byte[] {1}));
            ParcelHelper.writeTyped(p, null);
            ParcelHelper.writeTyped(p, new ParcelableBlob(new byte[0]));
        }));
        // An unknown code makes transact return false, so send returns null.
        assertNull(send(stub, CALLBACKS, 4242, p -> { }));
        // Only four entries: 12017 is read but calls no callback.
        assertEquals(List.of("7s", "list a", "data b", "void"), got);
    }

    @Test
    public void clientWrapperAnswers1001WithItsDetails() throws Exception {
        GamesClientWrapper wrapper = new GamesClientWrapper(new ClientDetails(values("me")));
        // Code 1001 takes no arguments. The reply carries the wrapper's ClientDetails as a typed
        // parcelable, read back through its CREATOR.
        Parcel reply = send(wrapper, "com.google.android.gms.games.internal.IGamesClient", 1001, p -> { });
        assertEquals("me", ParcelHelper.createTyped(reply, ClientDetails.CREATOR).values.getString("v"));
    }

    /**
     * Builds a pending result whose status listener fires at once with the given code and whose
     * await returns one fixed result. The converter maps only that fixed result to "converted", so
     * a value passing through shows that the awaited result was used.
     */
    private static ResultTask<FlaggedResult<String>> await(int code) {
        ApiResult result = new ApiResult() { };
        PendingApiResult<ApiResult> pending = new PendingApiResult<ApiResult>() {
            @Override
            public void addStatusListener(StatusListener listener) {
                listener.onResult(new Status(code));
            }

            @Override
            public ApiResult await(long time, TimeUnit unit) {
                return result;
            }
        };
        return ResultTransforms.awaitResult(pending, r -> r == result ? "converted" : null);
    }

    @Test
    public void awaitResultResolvesOnSuccessAndCode3AndFailsOtherwise() {
        // Code 0 resolves unflagged. Code 3 also resolves with the converted value but flagged.
        // Code 8 leaves no result and fails with a StatusException carrying the same code.
        FlaggedResult<String> ok = await(0).getResult();
        assertEquals("converted", ok.value);
        assertFalse(ok.flagged);
        FlaggedResult<String> flagged = await(3).getResult();
        assertEquals("converted", flagged.value);
        assertTrue(flagged.flagged);
        ResultTask<FlaggedResult<String>> failed = await(8);
        assertNull(failed.getResult());
        assertEquals(8, ((StatusException) failed.getFailure()).status.c);
    }

    @Test
    public void adaptersSignalCompletion() throws Exception {
        // One-element array, so the lambda can increment the count.
        int[] completions = {0};
        ResultCallbackAdapter adapter = new ResultCallbackAdapter((CompletionNotifier) () -> completions[0]++);
        // A failing status, 8, still counts as one completion.
        adapter.onResult(new Status(8));
        assertEquals(1, completions[0]);
        // A void reply reaches the adapter as a success status.
        send(new StatusResultCallback(adapter), CALLBACKS, 5016, p -> { });
        // The count reaches 2 only if the binder path also ends in the wrapped adapter.
        assertEquals(2, completions[0]);
    }
}
