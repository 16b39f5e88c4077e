package app.common.internal;

/**
 * A log label, with an optional prefix for its messages.
 */
public final class Logger {
    /**
     * Both fields are final and set once, by the constructor.
     */
    public final String tag;
    public final String prefix;

    public Logger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
