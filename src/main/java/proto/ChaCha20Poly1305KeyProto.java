/*
 * Parses bytes into the ChaCha20Poly1305Key proto through parseFrom and exposes its version and
 * key bytes through getters.
 */
package proto;

import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * A parsed ChaCha20Poly1305Key message.
 */
public final class ChaCha20Poly1305KeyProto {
    private final ChaCha20Poly1305Key message;

    /**
     * The constructor is private, so every instance comes from a successful parseFrom.
     */
    private ChaCha20Poly1305KeyProto(final ChaCha20Poly1305Key message) {
        this.message = message;
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException.
     */
    public static ChaCha20Poly1305KeyProto parseFrom(final ByteString bytes, final ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new ChaCha20Poly1305KeyProto(ChaCha20Poly1305Key.parseFrom(bytes, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    /**
     * An unset key value reads as an empty ByteString, which ChaCha20Poly1305Key.create would
     * reject as not 32 bytes.
     */
    public ByteString getKeyValue() {
        return message.getKeyValue();
    }
}
