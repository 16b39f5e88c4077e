// Stand-in for Play Billing's sku details timeout action (not served here): the listener hears
// "timeout" and no details. Only the members that the project calls.
package k.a.a.a;

import app.billing.PurchaseResponseListener;

public final class g0 implements Runnable {
    private final PurchaseResponseListener listener;

    public g0(PurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.launchBillingFlow(z.o, null);
    }
}
