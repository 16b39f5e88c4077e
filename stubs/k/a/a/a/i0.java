// Stand-in for Play Billing's consume timeout action (not served here): the handler hears
// "timeout". Only the members that the project calls.
package k.a.a.a;

import app.billing.PurchaseAckHandler;

public final class i0 implements Runnable {
    private final PurchaseAckHandler handler;

    public i0(PurchaseAckHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onPurchaseResult(z.o);
    }
}
