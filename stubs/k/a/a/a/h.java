// Stand-in for Play Billing's ConsumeParams (not served here): the purchase token in a.
// Only the members that the project calls.
package k.a.a.a;

public final class h {
    public String a;
    public String b;

    public h(String a) {
        this.a = a;
    }
}
