/*
 * Parses bytes into the AesEaxKey proto through parseFrom and exposes its version, key bytes and
 * EAX params through getters.
 */
package proto;

import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * A parsed AesEaxKey message.
 */
public final class AesEaxKeyProto {
    private final AesEaxKey message;

    /**
     * The constructor is private, so every instance comes from a successful parseFrom.
     */
    private AesEaxKeyProto(final AesEaxKey message) {
        this.message = message;
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException.
     */
    public static AesEaxKeyProto parseFrom(final ByteString bytes, final ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesEaxKeyProto(AesEaxKey.parseFrom(bytes, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    /**
     * An unset key value reads as an empty ByteString, the proto default.
     */
    public ByteString getKeyValue() {
        return message.getKeyValue();
    }

    public AesEaxParams getParams() {
        return message.getParams();
    }
}
