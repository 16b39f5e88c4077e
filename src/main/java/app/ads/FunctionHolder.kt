/*
 * Wraps a no-argument callback whose result may be any value or null.
 */
package app.ads

class FunctionHolder(val function: () -> Any?)
