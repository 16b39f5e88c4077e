// Stand-in for Play Billing's BillingResult (not served here): a response code and a debug
// message, made through its builder. Only the members that the project calls.
package k.a.a.a;

public final class g {
    public int a;
    public String b;

    /** A builder: code 0 (OK) and an empty message until set. */
    public static Builder a() {
        return new Builder();
    }

    public int getResponseCode() {
        return a;
    }

    public static final class Builder {
        public int a;
        public String b = "";

        public g a() {
            g result = new g();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
