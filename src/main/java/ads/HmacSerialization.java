/*
 * Two lookup tables from model constants to protocol enums: hash types to ProtoHashType, and
 * variants to OutputPrefixType.
 */
package ads;

import java.util.Map;

public final class HmacSerialization {
    /**
     * Keys are matched by identity, since HashType keeps the default equals; SHA1 through SHA512
     * each map to the proto constant of the same name.
     */
    public static final EnumConverter hashTypeConverter = new EnumConverter(Map.<Object, Enum<?>>of(
            HashType.SHA1, ProtoHashType.SHA1,
            HashType.SHA224, ProtoHashType.SHA224,
            HashType.SHA256, ProtoHashType.SHA256,
            HashType.SHA384, ProtoHashType.SHA384,
            HashType.SHA512, ProtoHashType.SHA512));
    /**
     * NO_PREFIX maps to RAW; nothing maps to UNKNOWN_PREFIX.
     */
    public static final EnumConverter outputPrefixConverter = new EnumConverter(Map.<Object, Enum<?>>of(
            Variant.TINK, OutputPrefixType.TINK,
            Variant.CRUNCHY, OutputPrefixType.CRUNCHY,
            Variant.LEGACY, OutputPrefixType.LEGACY,
            Variant.NO_PREFIX, OutputPrefixType.RAW));
}
