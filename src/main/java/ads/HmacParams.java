/*
 * Holds and encodes the HMAC parameters message: a hash enum and a tag size. newBuilder hands
 * MessageBuilder an empty instance plus a copier, the static setters fill fields in place, and
 * toByteString writes the proto3 form that HmacKeyFormat nests as its field 1.
 */
package ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class HmacParams {
    /**
     * Starts at UNKNOWN_HASH, whose number is zero, so an instance with no hash set writes no
     * field 1.
     */
    ProtoHashType hash = ProtoHashType.UNKNOWN_HASH;
    int tagSize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacParams(), m -> {
            HmacParams copy = new HmacParams();
            // The hash is an enum constant and the tag size a primitive, so this two-field copy
            // fully separates the new instance from the old one.
            copy.hash = ((HmacParams) m).hash;
            copy.tagSize = ((HmacParams) m).tagSize;
            return copy;
        });
    }

    public static void setTagSize(HmacParams params, int tagSize) {
        params.tagSize = tagSize;
    }

    public static void setHash(HmacParams params, ProtoHashType hash) {
        params.hash = hash;
    }

    // proto3 wire form: hash as field 1, tag size as field 2; zero values are left out
    ByteString toByteString() {
        ByteString.Output out = ByteString.newOutput();
        CodedOutputStream stream = CodedOutputStream.newInstance(out);
        try {
            // Only nonzero enum numbers are written; for example, SHA256 goes out as field 1 with
            // value 3.
            if (hash.getNumber() != 0) {
                stream.writeEnum(1, hash.getNumber());
            }
            if (tagSize != 0) {
                stream.writeUInt32(2, tagSize);
            }
            stream.flush();
        } catch (IOException e) {
            // Writing to an in-memory ByteString output should not fail, so a failure becomes an
            // unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
        return out.toByteString();
    }
}
