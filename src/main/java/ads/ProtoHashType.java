/*
 * Protobuf-style hash enum with fixed wire numbers. Zero is UNKNOWN_HASH, which HmacParams leaves
 * out of its encoding.
 */
package ads;

import com.google.protobuf.Internal;

public enum ProtoHashType implements Internal.EnumLite {
    UNKNOWN_HASH(0),
    SHA1(1),
    SHA384(2),
    SHA256(3),
    SHA512(4),
    SHA224(5);

    private final int number;

    ProtoHashType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
