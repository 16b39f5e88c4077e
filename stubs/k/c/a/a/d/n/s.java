// Stand-in for Google Play services' Result (not served here): a call's status (b) and its value
// (c), null unless the call succeeded.
package k.c.a.a.d.n;

import com.google.android.gms.common.api.Status;

public class s<T> {
    public final Status b;
    public final T c;

    public s(Status status, T value) {
        b = status;
        c = value;
    }
}
