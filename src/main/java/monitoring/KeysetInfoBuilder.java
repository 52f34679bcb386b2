/*
 * Collects key entries, annotations and an optional primary id in public fields, and then build()
 * checks the id against the entries and produces a KeysetInfo.
 */
package monitoring;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import keyset.Annotations;
import keyset.KeyInfoEntry;
import keyset.KeysetInfo;

public final class KeysetInfoBuilder {
    public ArrayList<KeyInfoEntry> entries = new ArrayList<>();
    public Annotations annotations;
    public Integer primaryKeyId;

    public KeysetInfo build() throws GeneralSecurityException {
        // A null primary skips the check; otherwise some entry must share its id, so primary 9
        // with entries {1} fails.
        if (primaryKeyId != null && entries.stream().noneMatch(e -> e.keyId == primaryKeyId)) {
            throw new GeneralSecurityException("primary key ID is not present in entries");
        }
        KeysetInfo info = new KeysetInfo(annotations, entries, primaryKeyId);
        // The built info keeps this same list, so the builder drops its own reference to it.
        entries = null;
        return info;
    }
}
