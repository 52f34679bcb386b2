/*
 * Holds a keyset's annotations, key entries and primary key id; the id is a boxed Integer, so it
 * can be null when there is no primary.
 */
package keyset;

import java.util.List;

public final class KeysetInfo {
    public final Annotations annotations;
    public final List<KeyInfoEntry> entries;
    public final Integer primaryKeyId;

    public KeysetInfo(Annotations annotations, List<KeyInfoEntry> entries, Integer primaryKeyId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }
}
