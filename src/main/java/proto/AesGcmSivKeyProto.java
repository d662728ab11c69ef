/*
 * Parses bytes into the AesGcmSivKey proto through parseFrom and exposes its version and key bytes
 * through getters.
 */
package proto;

import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * A parsed AesGcmSivKey message.
 */
public final class AesGcmSivKeyProto {
    private final AesGcmSivKey message;

    /**
     * The constructor is private, so every instance comes from a successful parseFrom.
     */
    private AesGcmSivKeyProto(final AesGcmSivKey message) {
        this.message = message;
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException.
     */
    public static AesGcmSivKeyProto parseFrom(final ByteString bytes, final ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesGcmSivKeyProto(AesGcmSivKey.parseFrom(bytes, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    /**
     * An unset key value reads as an empty ByteString.
     */
    public ByteString getKeyValue() {
        return message.getKeyValue();
    }
}
