// Stand-in for Play Billing's BillingClientStateListener (not served here): hears the setup
// result. Only the members that the project calls.
package k.a.a.a;

public interface d {
    void a(g result);
}
