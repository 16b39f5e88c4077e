// Stand-in for Play Games' player (not served here): app.billing.AuthSuccessListener only casts a
// task result to it, and calls no member.
package k.c.a.a.h.q;

public final class j_2 {
}
