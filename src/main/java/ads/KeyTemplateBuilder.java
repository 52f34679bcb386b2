/*
 * Collects the three KeyTemplate fields and builds the template. Fields left unset fall back to
 * the defaults below, and each build() call makes a new template from the current values.
 */
package ads;

import com.google.protobuf.ByteString;

public final class KeyTemplateBuilder {
    private String typeUrl = "";
    private ByteString value = ByteString.EMPTY;
    /**
     * UNKNOWN_PREFIX is the zero-numbered constant, which HmacSerialization's prefix table never
     * produces.
     */
    private OutputPrefixType outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX;

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void setValue(ByteString value) {
        this.value = value;
    }

    public void setOutputPrefixType(OutputPrefixType outputPrefixType) {
        this.outputPrefixType = outputPrefixType;
    }

    public KeyTemplate build() {
        return new KeyTemplate(typeUrl, value, outputPrefixType);
    }
}
