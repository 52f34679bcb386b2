/*
 * A single-method callback taking any object, so a lambda can implement it.
 */
package keyset;

public interface Callback {
    void accept(Object obj);
}
