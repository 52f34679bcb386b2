/*
 * Holds one long value. The static supplier is replaceable and by default yields an instance
 * holding zero.
 */
package config;

import java.util.function.Supplier;

public final class FlagStore {
    /**
     * Mutable and not synchronized, so replacing it while other threads read it has no ordering
     * guarantee.
     */
    public static Supplier<FlagStore> supplier = () -> new FlagStore(0);
    public final long value;

    public FlagStore(long value) {
        this.value = value;
    }

    public long readValue() {
        return value;
    }
}
