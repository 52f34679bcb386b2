/*
 * A single-method listener taking any object, so a lambda can implement it.
 */
package keyset;

public interface Listener {
    void accept(Object obj);
}
