/*
 * Turns a value of type A into a result of type R.
 */
package app.common.internal;

public interface ResultConverter<A, R> {
    R convert(A value);
}
