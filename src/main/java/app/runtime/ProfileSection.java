/*
 * Lists the section kinds of a profile file, each tagged with a fixed numeric value, and maps a
 * stored value back to its constant.
 */
package app.runtime;

public enum ProfileSection {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    private final long mValue;

    ProfileSection(long value) {
        mValue = value;
    }

    /**
     * Scans the constants in declaration order. For example, 3 returns METHODS, and any value
     * without a constant, such as 5, throws IllegalArgumentException.
     */
    public static ProfileSection fromValue(long value) {
        ProfileSection[] values = ProfileSection.values();
        for (int i = 0; i < values.length; ++i) {
            if (values[i].getValue() == value) {
                return values[i];
            }
        }
        throw new IllegalArgumentException("Unsupported FileSection Type " + value);
    }

    public long getValue() {
        return mValue;
    }
}
