/*
 * Parses bytes into the AesCtrHmacAeadKey proto through parseFrom and exposes the message only
 * through getters. The getters return its version and its AES-CTR and HMAC key sub-messages.
 */
package proto;

import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * A parsed AesCtrHmacAeadKey message.
 */
public final class AesCtrHmacAeadKeyProto {
    private final AesCtrHmacAeadKey message;

    /**
     * The constructor is private, so parseFrom is the only way to make an instance, and each one
     * holds a message that parsed.
     */
    private AesCtrHmacAeadKeyProto(final AesCtrHmacAeadKey message) {
        this.message = message;
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException, and the registry resolves extensions.
     */
    public static AesCtrHmacAeadKeyProto parseFrom(final ByteString bytes, final ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesCtrHmacAeadKeyProto(AesCtrHmacAeadKey.parseFrom(bytes, registry));
    }

    /**
     * An unset version reads as its proto default, 0.
     */
    public int getVersion() {
        return message.getVersion();
    }

    public AesCtrKey getAesCtrKey() {
        return message.getAesCtrKey();
    }

    public HmacKey getHmacKey() {
        return message.getHmacKey();
    }
}
