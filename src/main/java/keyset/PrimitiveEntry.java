/*
 * One key in a primitive set: a raw integer status code, its id and the key.
 */
package keyset;

import core.Key;

public final class PrimitiveEntry {
    public final int status;
    public final int keyId;
    public final Key key;

    public PrimitiveEntry(int status, int keyId, Key key) {
        this.status = status;
        this.keyId = keyId;
        this.key = key;
    }
}
