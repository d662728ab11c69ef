/*
 * Parses bytes into the AesGcmKey proto through parseFrom and exposes its version and key bytes
 * through getters.
 */
package proto;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * A parsed AesGcmKey message.
 */
public final class AesGcmKeyProto {
    private final AesGcmKey message;

    /**
     * The constructor is private, so every instance comes from a successful parseFrom.
     */
    private AesGcmKeyProto(final AesGcmKey message) {
        this.message = message;
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException.
     */
    public static AesGcmKeyProto parseFrom(final ByteString bytes, final ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesGcmKeyProto(AesGcmKey.parseFrom(bytes, registry));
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
