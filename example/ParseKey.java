/*
 * Builds an AES-GCM key proto around 32 key bytes and wraps its serialized bytes in a
 * ProtoKeySerialization with the TINK prefix and id requirement 42. It then hands that to
 * KeyTypeDispatcher(16).parseKey and prints the size, variant and id requirement of the Key that
 * comes back.
 */
import aead.AesGcmParameters;

import app.crypto.adapter.KeyTypeDispatcher;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import keys.Key;

import proto.OutputPrefixType;

import serialization.ProtoKeySerialization;

/**
 * Parses a serialized AES-GCM key, as a caller of the library does, and prints what came back.
 */
public final class ParseKey {
    public static void main(final String[] args) throws Exception {
        // The key material is the bytes 0 through 31, which makes a 32-byte key.
        final byte[] keyBytes = new byte[32];
        for (int i = 0; i < keyBytes.length; i++) {
            keyBytes[i] = (byte) i;
        }
        final ByteString message = AesGcmKey.newBuilder().setVersion(0).setKeyValue(ByteString.copyFrom(keyBytes)).build().toByteString();
        final ProtoKeySerialization serialization = new ProtoKeySerialization("type.googleapis.com/google.crypto.tink.AesGcmKey", message, OutputPrefixType.TINK, 42);
        final Key key = new KeyTypeDispatcher(16).parseKey(serialization);
        // The cast throws ClassCastException if the parsed key carries parameters of another kind.
        final AesGcmParameters parameters = (AesGcmParameters) key.parameters;
        System.out.println("key size: " + parameters.keySizeBytes + " bytes");
        System.out.println("variant: " + parameters.variant);
        System.out.println("id requirement: " + key.idRequirement);
    }
}
