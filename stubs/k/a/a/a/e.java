// Stand-in for Play Billing's BillingFlowParams builder (not served here): the fields of a buy
// request. Only the members that the project calls.
package k.a.a.a;

public final class e {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public m g;
    public boolean h;
}
