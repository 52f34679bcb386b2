/*
 * An empty final class whose instances travel with keysets unchanged.
 */
package keyset;

public final class Annotations {
}
