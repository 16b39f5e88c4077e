// Stand-in for Play Games' submit-score result handling (not served here): k turns the result into
// the task value, l turns a failed status into the task's exception.
package k.c.a.a.h;

import k.c.a.a.d.n.s;
import k.c.a.a.d.p.x;
import k.c.a.a.d.p.y;

public final class j_2 {
    public static final x<s<Void>, Void> k = result -> result.c;
    public static final y l = y.a;
}
