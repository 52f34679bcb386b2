/*
 * Builds and encodes the key format message: HMAC params plus a key size. newBuilder pairs an
 * empty instance with a copier for MessageBuilder, and the static setters write straight into a
 * given instance. toByteString emits the proto3 encoding and nests params through their own
 * toByteString.
 */
package ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class HmacKeyFormat {
    HmacParams params;
    int keySize;

    public static MessageBuilder newBuilder() {
        // The copy takes the same params reference rather than a copy of it, so a later change to
        // that HmacParams shows through both instances.
        return new MessageBuilder(new HmacKeyFormat(), m -> {
            HmacKeyFormat copy = new HmacKeyFormat();
            copy.params = ((HmacKeyFormat) m).params;
            copy.keySize = ((HmacKeyFormat) m).keySize;
            return copy;
        });
    }

    public static void setParams(HmacKeyFormat format, HmacParams params) {
        format.params = params;
    }

    public static void setKeySize(HmacKeyFormat format, int keySize) {
        format.keySize = keySize;
    }

    // proto3 wire form: params as field 1, key size as field 2; unset values are left out
    public ByteString toByteString() {
        ByteString.Output out = ByteString.newOutput();
        CodedOutputStream stream = CodedOutputStream.newInstance(out);
        try {
            if (params != null) {
                // The nested message goes out as a length-delimited bytes field holding its own
                // encoding.
                stream.writeBytes(1, params.toByteString());
            }
            // A key size of zero is left out, so zero and unset encode the same; for example, a
            // size of 32 writes field 2 as varint 32.
            if (keySize != 0) {
                stream.writeUInt32(2, keySize);
            }
            stream.flush();
        } catch (IOException e) {
            // The stream writes to memory, so an IOException is not expected here; it is rethrown
            // as an unchecked exception so callers need not declare it.
            throw new IllegalStateException(e);
        }
        return out.toByteString();
    }
}
