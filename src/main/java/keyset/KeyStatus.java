/*
 * The states a key can have when a keyset is summarized.
 */
package keyset;

public enum KeyStatus {
    ENABLED,
    DISABLED,
    DESTROYED
}
