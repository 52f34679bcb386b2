/*
 * A single-method source of a value of any type, for lambdas.
 */
package measurement;

public interface ValueSupplier {
    Object get();
}
