// Stand-in for Play Games' annotated data (not served here): only its data (a), which
// app.billing.ResultSuccessListener reads.
package k.c.a.a.h;

public final class a<T> {
    public T a;
}
