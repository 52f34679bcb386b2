/*
 * Holds one key's status, numeric id and parameters as final public fields, for listing inside a
 * KeysetInfo.
 */
package keyset;

import core.KeyParameters;

public final class KeyInfoEntry {
    public final KeyStatus status;
    public final int keyId;
    public final KeyParameters parameters;

    public KeyInfoEntry(KeyStatus status, int keyId, KeyParameters parameters) {
        this.status = status;
        this.keyId = keyId;
        this.parameters = parameters;
    }
}
