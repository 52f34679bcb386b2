/*
 * Immutable type URL, serialized value and output prefix type. Construction goes through
 * KeyTemplateBuilder, since the constructor is package-private.
 */
package ads;

import com.google.protobuf.ByteString;

public final class KeyTemplate {
    public final String typeUrl;
    public final ByteString value;
    public final OutputPrefixType outputPrefixType;

    KeyTemplate(String typeUrl, ByteString value, OutputPrefixType outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }

    public static KeyTemplateBuilder newBuilder() {
        return new KeyTemplateBuilder();
    }
}
