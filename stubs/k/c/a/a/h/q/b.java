// Stand-in for the Play Games data that app.billing.ResultSuccessListener reads (not served here):
// only the two members it calls.
package k.c.a.a.h.q;

public interface b {
    long o();

    int s();
}
