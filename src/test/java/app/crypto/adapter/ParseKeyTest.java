/*
 * Checks how KeyTypeDispatcher.parseKey turns protobuf key serializations into Key objects for
 * each AEAD key type, and checks the static helpers that throw exceptions with joined messages.
 * Each success case compares the parsed parameters, the secret bytes and the id requirement taken
 * from the output prefix. Failure cases feed wrong prefixes, mismatched type URLs, malformed
 * bytes, wrong versions and out-of-range sizes, and expect an exception each time.
 */
package app.crypto.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import aead.AesCtrHmacAeadParameters;
import aead.AesEaxParameters;
import aead.AesGcmParameters;
import aead.AesGcmSivParameters;
import aead.HashTypes;
import aead.Variant;

import bytes.ByteSequence;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.io.FileNotFoundException;
import java.security.GeneralSecurityException;

import keys.Key;

import org.junit.Test;

import proto.OutputPrefixType;

import serialization.ProtoKeySerialization;

public class ParseKeyTest {
    /**
     * This is the type URL prefix: parse appends the key name, so a test can pair a dispatcher
     * code with a URL for a different key type.
     */
    private static final String URL = "type.googleapis.com/google.crypto.tink.";

    /**
     * Byte i holds i + size, so keys of different lengths also differ in content: bytes(16) starts
     * 16, 17 and bytes(32) starts 32, 33. This lets the AES and HMAC secrets be told apart.
     */
    private static ByteString bytes(final int size) {
        final byte[] b = new byte[size];
        for (int i = 0; i < size; i++) {
            b[i] = (byte) (i + size);
        }
        return ByteString.copyFrom(b);
    }

    /**
     * Converts a protobuf ByteString into the ByteSequence type that parsed keys hold, so secrets
     * can be compared.
     */
    private static ByteSequence secret(final ByteString b) {
        return ByteSequence.copyFrom(b.toByteArray());
    }

    private static Key parse(final int type, final String name, final ByteString value, final OutputPrefixType prefix, final Integer id) throws GeneralSecurityException {
        return new KeyTypeDispatcher(type).parseKey(new ProtoKeySerialization(URL + name, value, prefix, id));
    }

    /**
     * The AES part always gets a 16-byte key; only the HMAC key size, hash and tag size vary, and
     * these are what the rejection cases probe.
     */
    private static AesCtrHmacAeadKey ctrHmac(final int hmacSize, final HashType hash, final int tagSize) {
        return AesCtrHmacAeadKey.newBuilder().setAesCtrKey(AesCtrKey.newBuilder().setKeyValue(bytes(16)))
                .setHmacKey(HmacKey.newBuilder().setKeyValue(bytes(hmacSize)).setParams(HmacParams.newBuilder().setHash(hash).setTagSize(tagSize))).build();
    }

    private static AesEaxKey eax(final int ivSize) {
        return AesEaxKey.newBuilder().setKeyValue(bytes(24)).setParams(AesEaxParams.newBuilder().setIvSize(ivSize)).build();
    }

    @Test
    public void parsesEachKeyType() throws Exception {
        // The TINK prefix with id 7 gives the TINK variant and keeps 7 as the id requirement. Both
        // key sizes follow the lengths of the stored key bytes.
        Key key = parse(14, "AesCtrHmacAeadKey", ctrHmac(32, HashType.SHA256, 16).toByteString(), OutputPrefixType.TINK, 7);
        final AesCtrHmacAeadParameters ctr = (AesCtrHmacAeadParameters) key.parameters;
        assertEquals(16, ctr.aesKeySizeBytes);
        assertEquals(32, ctr.hmacKeySizeBytes);
        assertEquals(16, ctr.tagSizeBytes);
        assertEquals(HashTypes.SHA256, ctr.hashType);
        assertEquals(Variant.AES_CTR_HMAC_TINK, ctr.variant);
        assertEquals(secret(bytes(16)), key.secret.bytes);
        assertEquals(secret(bytes(32)), key.hmacSecret.bytes);
        assertEquals(Integer.valueOf(7), key.idRequirement);

        // The LEGACY prefix maps to the CRUNCHY variant and the id stays null; the tag size is 16
        // although the proto sets none.
        key = parse(15, "AesEaxKey", eax(16).toByteString(), OutputPrefixType.LEGACY, null);
        final AesEaxParameters aesEax = (AesEaxParameters) key.parameters;
        assertEquals(24, aesEax.keySizeBytes);
        assertEquals(16, aesEax.ivSizeBytes);
        assertEquals(16, aesEax.tagSizeBytes);
        assertEquals(Variant.AES_EAX_CRUNCHY, aesEax.variant);
        assertEquals(secret(bytes(24)), key.secret.bytes);
        assertNull(key.idRequirement);

        // The GCM proto carries only the key, so the IV size of 12 and the tag size of 16 are
        // supplied by the parser; RAW gives the no-prefix variant.
        key = parse(16, "AesGcmKey", AesGcmKey.newBuilder().setKeyValue(bytes(32)).build().toByteString(), OutputPrefixType.RAW, null);
        final AesGcmParameters gcm = (AesGcmParameters) key.parameters;
        assertEquals(32, gcm.keySizeBytes);
        assertEquals(12, gcm.ivSizeBytes);
        assertEquals(16, gcm.tagSizeBytes);
        assertEquals(Variant.AES_GCM_NO_PREFIX, gcm.variant);
        assertEquals(secret(bytes(32)), key.secret.bytes);

        key = parse(17, "AesGcmSivKey", AesGcmSivKey.newBuilder().setKeyValue(bytes(16)).build().toByteString(), OutputPrefixType.CRUNCHY, 9);
        final AesGcmSivParameters siv = (AesGcmSivParameters) key.parameters;
        assertEquals(16, siv.keySizeBytes);
        assertEquals(Variant.AES_GCM_SIV_CRUNCHY, siv.variant);
        assertEquals(secret(bytes(16)), key.secret.bytes);
        assertEquals(Integer.valueOf(9), key.idRequirement);

        // For ChaCha20-Poly1305 the parameters object is the Variant itself, with no sizes.
        key = parse(18, "ChaCha20Poly1305Key", ChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(32)).build().toByteString(), OutputPrefixType.TINK, 3);
        assertEquals(Variant.CHACHA_TINK, key.parameters);
        assertEquals(secret(bytes(32)), key.secret.bytes);
        assertEquals(Integer.valueOf(3), key.idRequirement);

        // Code 0 parses XChaCha20-Poly1305 keys.
        key = parse(0, "XChaCha20Poly1305Key", XChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(32)).build().toByteString(), OutputPrefixType.RAW, null);
        assertEquals(Variant.XCHACHA_NO_PREFIX, key.parameters);
        assertEquals(secret(bytes(32)), key.secret.bytes);
    }

    @Test
    public void refusesBadInput() {
        final ByteString gcm = AesGcmKey.newBuilder().setKeyValue(bytes(16)).build().toByteString();
        // An unknown prefix fails with a message naming the enum's number, 0.
        assertEquals("Unable to parse OutputPrefixType: 0", assertThrows(GeneralSecurityException.class,
                () -> parse(16, "AesGcmKey", gcm, OutputPrefixType.UNKNOWN_PREFIX, null)).getMessage());
        // A type URL that does not match the code's key type fails with IllegalArgumentException
        // rather than GeneralSecurityException.
        assertEquals("Wrong type URL in call to AesGcmParameters.parseParameters", assertThrows(IllegalArgumentException.class,
                () -> parse(16, "AesEaxKey", gcm, OutputPrefixType.RAW, null)).getMessage());
        // A varint cut short is no message.
        assertEquals("Parsing AesGcmKey failed", assertThrows(GeneralSecurityException.class,
                () -> parse(16, "AesGcmKey", ByteString.copyFrom(new byte[]{8, (byte) 0x80}), OutputPrefixType.RAW, null)).getMessage());
        // Version 1 is refused.
        assertThrows(GeneralSecurityException.class, () -> parse(16, "AesGcmKey",
                AesGcmKey.newBuilder().setVersion(1).setKeyValue(bytes(16)).build().toByteString(), OutputPrefixType.RAW, null));
        // A 20-byte AES key is refused, while 16 and 32 pass in parsesEachKeyType.
        assertThrows(GeneralSecurityException.class, () -> parse(16, "AesGcmKey",
                AesGcmKey.newBuilder().setKeyValue(bytes(20)).build().toByteString(), OutputPrefixType.RAW, null));
        // An EAX IV of 8 bytes is refused, where 16 passes.
        assertThrows(GeneralSecurityException.class, () -> parse(15, "AesEaxKey", eax(8).toByteString(), OutputPrefixType.RAW, null));
        // An HMAC key of 15 bytes is refused, where 32 passes.
        assertThrows(GeneralSecurityException.class, () -> parse(14, "AesCtrHmacAeadKey", ctrHmac(15, HashType.SHA256, 16).toByteString(), OutputPrefixType.RAW, null));
        // A 9-byte tag is refused, where 16 passes.
        assertThrows(GeneralSecurityException.class, () -> parse(14, "AesCtrHmacAeadKey", ctrHmac(32, HashType.SHA256, 9).toByteString(), OutputPrefixType.RAW, null));
        // SHA-1 gives a 20-byte digest, so a 21-byte tag cannot fit.
        assertThrows(GeneralSecurityException.class, () -> parse(14, "AesCtrHmacAeadKey", ctrHmac(32, HashType.SHA1, 21).toByteString(), OutputPrefixType.RAW, null));
        assertThrows(GeneralSecurityException.class, () -> parse(14, "AesCtrHmacAeadKey", ctrHmac(32, HashType.UNKNOWN_HASH, 16).toByteString(), OutputPrefixType.RAW, null));
        // ChaCha20-Poly1305 and XChaCha20-Poly1305 both need 32 key bytes, so 16 and 31 are
        // refused.
        assertThrows(GeneralSecurityException.class, () -> parse(18, "ChaCha20Poly1305Key",
                ChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(16)).build().toByteString(), OutputPrefixType.RAW, null));
        assertThrows(GeneralSecurityException.class, () -> parse(0, "XChaCha20Poly1305Key",
                XChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(31)).build().toByteString(), OutputPrefixType.RAW, null));
    }

    @Test
    public void helpersThrowWithConcatenatedMessages() {
        // throwSecurityFailure puts its last argument first and then the others in order: "bad
        // size " + 3 + "B".
        assertEquals("bad size 3B", assertThrows(GeneralSecurityException.class,
                () -> KeyTypeDispatcher.throwSecurityFailure(3, "B", "bad size ")).getMessage());
        // throwSecurityFailureWith also leads with its last argument.
        assertEquals("no key 5", assertThrows(GeneralSecurityException.class,
                () -> KeyTypeDispatcher.throwSecurityFailureWith(5, "no key ")).getMessage());
        assertEquals("hidden", assertThrows(GeneralSecurityException.class,
                () -> KeyTypeDispatcher.throwSecurityError("hidden")).getMessage());
        // Arguments are joined in order, with null written as the word null.
        assertEquals("a1nullc", assertThrows(IllegalArgumentException.class,
                () -> KeyTypeDispatcher.throwIllegalArgument("a", 1, null, "c")).getMessage());
        // The prefix comes first, then each number, giving s1234.
        assertEquals("s1234", assertThrows(IllegalStateException.class,
                () -> KeyTypeDispatcher.throwIllegalState("s", 1, 2, 3, 4)).getMessage());
        // throwFileNotFound also puts its last argument first.
        assertEquals("missing f", assertThrows(FileNotFoundException.class,
                () -> KeyTypeDispatcher.throwFileNotFound("f", "missing ")).getMessage());
    }
}
