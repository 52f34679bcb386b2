/*
 * Holds a map from model values to protocol enum constants, used as a lookup table.
 */
package ads;

import java.util.Map;

public final class EnumConverter {
    public final Map<Object, Enum<?>> objectToProto;

    public EnumConverter(Map<Object, Enum<?>> objectToProto) {
        this.objectToProto = objectToProto;
    }
}
