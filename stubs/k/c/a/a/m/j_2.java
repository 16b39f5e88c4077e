// Stand-in for Google Play services' task executors (not served here): a posts to the main thread.
package k.c.a.a.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
