// Stand-in for Google Play services' task (not served here): completed once by its source
// (k.c.a.a.m.h); a listener added before that waits, one added after runs at once, each on its
// executor. No task here is ever canceled, so cancel listeners are never called.
package k.c.a.a.m;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class c0<T> extends g<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception failure;

    @Override
    public T b() {
        // Gives null when unfinished or failed; the real task throws then.
        return result;
    }

    @Override
    public boolean d() {
        return complete && failure == null;
    }

    @Override
    public g<T> a(Executor executor, e<? super T> listener) {
        return whenComplete(executor, () -> {
            if (failure == null) {
                listener.a(result);
            }
        });
    }

    @Override
    public g<T> a(Executor executor, d listener) {
        return whenComplete(executor, () -> {
            if (failure != null) {
                listener.a(failure);
            }
        });
    }

    @Override
    public g<T> a(Executor executor, b listener) {
        return this;
    }

    private g<T> whenComplete(Executor executor, Runnable listenerCall) {
        if (complete) {
            executor.execute(listenerCall);
        } else {
            waiting.add(() -> executor.execute(listenerCall));
        }
        return this;
    }

    void complete(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
        complete = true;
        for (Runnable call : waiting) {
            call.run();
        }
        waiting.clear();
    }
}
