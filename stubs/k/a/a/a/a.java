// Stand-in for Play Billing's AcknowledgePurchaseParams (not served here): the purchase token in
// b. Only the members that the project calls.
package k.a.a.a;

public final class a {
    public String a;
    public String b;

    public a(String a) {
        this.a = a;
    }
}
