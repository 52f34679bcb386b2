package ads;

import com.google.protobuf.Internal;

/**
 * Protobuf-style enum with fixed wire numbers from 0 to 4; zero is UNKNOWN_PREFIX.
 */
public enum OutputPrefixType implements Internal.EnumLite {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4);

    private final int number;

    OutputPrefixType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
