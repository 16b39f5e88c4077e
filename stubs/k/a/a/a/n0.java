// Stand-in for Play Billing's acknowledge timeout action (not served here): the handler hears
// "timeout". Only the members that the project calls.
package k.a.a.a;

import app.billing.PurchaseConsumeHandler;

public final class n0 implements Runnable {
    private final PurchaseConsumeHandler handler;

    public n0(PurchaseConsumeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onPurchaseResult(z.o);
    }
}
