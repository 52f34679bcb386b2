/*
 * Groups key entries as lists in a concurrent map keyed by any object, alongside the primary
 * entry, which may be null.
 */
package keyset;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class PrimitiveSet {
    public final Annotations annotations;
    public final ConcurrentMap<Object, List<PrimitiveEntry>> entries;
    public final PrimitiveEntry primary;

    public PrimitiveSet(Annotations annotations, ConcurrentMap<Object, List<PrimitiveEntry>> entries, PrimitiveEntry primary) {
        this.annotations = annotations;
        this.entries = entries;
        this.primary = primary;
    }
}
