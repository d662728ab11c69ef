/*
 * Bundles several unrelated callbacks behind one class, with the int chosen at construction
 * selecting a branch inside each interface method. As a key parser it checks a serialized key's
 * type URL, parses the protobuf, requires version 0, validates sizes, maps the output prefix to a
 * Variant and builds an AEAD key object. As an extractors factory it returns a fresh one-element
 * Extractor array per call, and as a mapper it turns player state or an item holder into a
 * FrozenList. As a listener event it forwards audio sink callbacks to the attached renderer's
 * event dispatcher, wakeup listener or guarded state.
 */
package app.crypto.adapter;

import aead.AesCtrHmacAeadParameters;
import aead.AesEaxParameters;
import aead.AesGcmParameters;
import aead.AesGcmSivParameters;
import aead.ChaCha20Poly1305Key;
import aead.HashTypes;
import aead.Variant;
import aead.XChaCha20Poly1305Key;

import android.os.Handler;
import android.os.SystemClock;

import bridge.RendererLink;

import bytes.ByteSequence;

import collections.ArrayFrozenList;
import collections.FrozenList;
import collections.Transforms;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import common.ListenerEvent;
import common.MediaUtil;
import common.TimestampOffset;

import component.ComponentFactory;

import errors.Errors;

import events.EventDispatcher;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import function.Mapper;

import image.ImageExtractor;

import java.io.FileNotFoundException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import keys.AesCtrHmacKeyBuilder;
import keys.AesKeyBuilder;
import keys.Key;

import mapping.IndexedMapper;

import params.AesCtrHmacParametersBuilder;

import parser.ParserFactory;

import payload.PayloadReaderFactory;

import player.PlayerState;

import proto.AesCtrHmacAeadKeyProto;
import proto.AesEaxKeyProto;
import proto.AesGcmKeyProto;
import proto.AesGcmSivKeyProto;
import proto.ChaCha20Poly1305KeyProto;
import proto.OutputPrefixType;
import proto.XChaCha20Poly1305KeyProto;

import renderer.BaseRenderer;
import renderer.WakeupListener;

import secret.SecretBytes;

import serialization.KeyParser;
import serialization.ProtoKeySerialization;

import session.ItemHolder;

import sink.AudioOutput;
import sink.AudioRenderer;
import sink.EventTask;
import sink.OutputConfiguration;
import sink.OutputTrack;
import sink.SinkCallback;
import sink.SinkEvent;
import sink.StreamCallback;

import state.GuardedState;

import subtitle.SubtitleParsers;

import text.TextExtractor;

import ts.Ac3Extractor;
import ts.Ac4Extractor;
import ts.AdtsExtractor;
import ts.PsExtractor;
import ts.TsExtractor;

import wave.WaveExtractor;

/**
 * Every interface method reads the same type field, so an instance made for one role takes another
 * method's default branch when called through that interface: for example type 13 yields an
 * ImageExtractor, but used as a KeyParser it parses an XChaCha20Poly1305 key.
 */
public final class KeyTypeDispatcher implements ListenerEvent, Mapper, ExtractorsFactory, KeyParser, ComponentFactory {
    /**
     * Branch selector shared by all methods; any value not listed in a method's switch falls to
     * that method's default branch.
     */
    public final int type;

    public KeyTypeDispatcher(final int type) {
        this.type = type;
    }

    /**
     * Always throws; the message is str followed by both objects' string forms, with a null object
     * appearing as the text null.
     */
    public static void throwSecurityFailure(final Object obj, final Object obj2, final String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(str + obj + obj2);
    }

    /**
     * Same as the helper above with a single appended object.
     */
    public static void throwSecurityFailureWith(final Object obj, final String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(str + obj);
    }

    /**
     * Throws a checked GeneralSecurityException from a method without a throws clause by routing
     * it through sneakyThrow; the outer throw is never reached because sneakyThrow itself throws.
     */
    public static void throwSecurityError(final String str) {
        throw KeyTypeDispatcher.<RuntimeException>sneakyThrow(new GeneralSecurityException(str));
    }

    /**
     * Always throws; the three objects are appended to str in order, e.g. ("size ", 3, "/", 4)
     * gives the message size 3/4.
     */
    public static void throwIllegalArgument(final String str, final Object obj, final Object obj2, final Object obj3) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3);
    }

    /**
     * Same concatenation pattern with four appended objects, throwing IllegalStateException.
     */
    public static void throwIllegalState(final String str, final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        throw new IllegalStateException(str + obj + obj2 + obj3 + obj4);
    }

    /**
     * Unlike throwSecurityError this declares its checked exception, so callers must handle or
     * declare FileNotFoundException.
     */
    public static void throwFileNotFound(final Object obj, final String str) throws FileNotFoundException {
        throw new FileNotFoundException(str + obj);
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call builds new extractor instances, so two returned arrays never share extractor
        // state; types not listed below, such as 0, get a WaveExtractor.
        switch (type) {
            case 13: {
                return new Extractor[]{new ImageExtractor()};
            }
            case 21: {
                return new Extractor[]{new TextExtractor()};
            }
            case 22: {
                return new Extractor[]{new Ac3Extractor()};
            }
            case 23: {
                return new Extractor[]{new Ac4Extractor()};
            }
            case 24: {
                return new Extractor[]{new AdtsExtractor(0)};
            }
            case 25: {
                return new Extractor[]{new PsExtractor()};
            }
            // The TsExtractor gets its own TimestampOffset built from 0L and a
            // PayloadReaderFactory over the shared empty list, while the subtitle parser factory
            // is the shared default instance.
            case 26: {
                final TimestampOffset timestampOffset = new TimestampOffset(0L);
                final ArrayFrozenList emptyList = ArrayFrozenList.EMPTY;
                final PayloadReaderFactory readerFactory = new PayloadReaderFactory(0, emptyList);
                final ParserFactory parserFactory = SubtitleParsers.DEFAULT_FACTORY;
                return new Extractor[]{new TsExtractor(1, 1, parserFactory, timestampOffset, readerFactory)};
            }
            default: {
                return new Extractor[]{new WaveExtractor()};
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        // Type 12 copies an ItemHolder's items; every other type expects a PlayerState, so passing
        // the wrong kind of object throws ClassCastException.
        switch (type) {
            default: {
                final PlayerState playerState = (PlayerState) o;
                // ensureReady runs before snapshot is read, so whatever it prepares applies to the
                // entries transformed below.
                playerState.ensureReady();
                // Each snapshot entry goes through an IndexedMapper built with 6, and the
                // transformed sequence is collected into a FrozenList.
                return FrozenList.fromIterable(Transforms.transform(playerState.snapshot.entries, new IndexedMapper(6)));
            }
            case 12: {
                return FrozenList.fromCollection(((ItemHolder) o).items);
            }
        }
    }

    @Override
    public final Key parseKey(final ProtoKeySerialization serialization) throws GeneralSecurityException {
        // Types 14 to 18 select AES-CTR-HMAC, AES-EAX, AES-GCM, AES-GCM-SIV and ChaCha20Poly1305;
        // any other type, including 0, parses an XChaCha20Poly1305 key. Each branch checks the
        // type URL first, so a record of another key kind is rejected before its bytes are parsed.
        switch (type) {
            default: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    Errors.fail("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                    return null;
                }
                try {
                    // Parses with an empty extension registry; malformed bytes raise
                    // InvalidProtocolBufferException, which the catch below turns into a
                    // GeneralSecurityException.
                    final XChaCha20Poly1305KeyProto key = XChaCha20Poly1305KeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    // Only version 0 is accepted; a well-formed record with any other version
                    // reaches the throw after this block.
                    if (key.getVersion() == 0) {
                        final OutputPrefixType prefixType = serialization.outputPrefixType;
                        // The prefix is mapped by ordinal: 1 gives the TINK variant, 2 and 4 both
                        // give CRUNCHY, 3 gives NO_PREFIX, and anything else throws with the
                        // prefix number. Example: ordinal 2 passes the first test, falls into the
                        // else of the second, and picks XCHACHA_CRUNCHY.
                        final int ordinal = prefixType.ordinal();
                        Variant variant;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    variant = Variant.XCHACHA_NO_PREFIX;
                                }
                                else {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = Variant.XCHACHA_CRUNCHY;
                                }
                            }
                            else {
                                variant = Variant.XCHACHA_CRUNCHY;
                            }
                        }
                        else {
                            variant = Variant.XCHACHA_TINK;
                        }
                        final byte[] keyBytes = key.getKeyValue().toByteArray();
                        // The key bytes are copied into a ByteSequence before being wrapped, and
                        // the id requirement passes through from the serialization unchanged.
                        return XChaCha20Poly1305Key.create(variant, new SecretBytes(25, ByteSequence.copyFrom(keyBytes)), serialization.idRequirement);
                    }
                    // Reached only when parsing succeeded but the version was not 0; this
                    // exception escapes, because the handler below catches only
                    // InvalidProtocolBufferException.
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                catch (InvalidProtocolBufferException e) {
                    // throwSecurityError always throws, so the return null after it only satisfies
                    // the compiler.
                    throwSecurityError("Parsing XChaCha20Poly1305Key failed");
                    return null;
                }
            }
            case 18: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    Errors.fail("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                    return null;
                }
                try {
                    final ChaCha20Poly1305KeyProto key = ChaCha20Poly1305KeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (key.getVersion() == 0) {
                        // Same ordinal mapping as the XChaCha branch, yielding the CHACHA
                        // variants.
                        final OutputPrefixType prefixType = serialization.outputPrefixType;
                        final int ordinal = prefixType.ordinal();
                        Variant variant;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    variant = Variant.CHACHA_NO_PREFIX;
                                }
                                else {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = Variant.CHACHA_CRUNCHY;
                                }
                            }
                            else {
                                variant = Variant.CHACHA_CRUNCHY;
                            }
                        }
                        else {
                            variant = Variant.CHACHA_TINK;
                        }
                        final byte[] keyBytes = key.getKeyValue().toByteArray();
                        final SecretBytes secret = new SecretBytes(25, ByteSequence.copyFrom(keyBytes));
                        return ChaCha20Poly1305Key.create(variant, secret, serialization.idRequirement);
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                catch (InvalidProtocolBufferException e) {
                    throwSecurityError("Parsing ChaCha20Poly1305Key failed");
                    return null;
                }
            }
            case 17: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    Errors.fail("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                    return null;
                }
                try {
                    final AesGcmSivKeyProto key = AesGcmSivKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (key.getVersion() == 0) {
                        // NO_PREFIX is the starting value because ordinal 3 has no assignment
                        // below and leaves it in place.
                        Variant variant = Variant.AES_GCM_SIV_NO_PREFIX;
                        final int size = key.getKeyValue().size();
                        // Unlike the AES-GCM and AES-EAX branches, 24-byte keys are rejected here;
                        // because length is checked before the prefix, a 24-byte key with ordinal
                        // 0 reports the key size, not the prefix.
                        if (size != 16 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", size));
                        }
                        final OutputPrefixType prefixType = serialization.outputPrefixType;
                        final int ordinal = prefixType.ordinal();
                        // Ordinal 1 gives TINK, 2 and 4 give CRUNCHY, 3 keeps NO_PREFIX, and any
                        // other ordinal throws.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = Variant.AES_GCM_SIV_CRUNCHY;
                                }
                            }
                            else {
                                variant = Variant.AES_GCM_SIV_CRUNCHY;
                            }
                        }
                        else {
                            variant = Variant.AES_GCM_SIV_TINK;
                        }
                        // The parameters carry the checked key length and the variant; the
                        // builder's fields are cleared, then parameters, secret and id requirement
                        // are set in that order before the key is built.
                        final AesGcmSivParameters parameters = new AesGcmSivParameters(size, variant);
                        final AesKeyBuilder keyBuilder = new AesKeyBuilder(16);
                        keyBuilder.secret = null;
                        keyBuilder.idRequirement = null;
                        keyBuilder.parameters = parameters;
                        final byte[] keyBytes = key.getKeyValue().toByteArray();
                        keyBuilder.secret = new SecretBytes(25, ByteSequence.copyFrom(keyBytes));
                        keyBuilder.idRequirement = serialization.idRequirement;
                        return keyBuilder.buildAesGcmSivKey();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                catch (InvalidProtocolBufferException e) {
                    throwSecurityError("Parsing AesGcmSivKey failed");
                    return null;
                }
            }
            case 16: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    Errors.fail("Wrong type URL in call to AesGcmParameters.parseParameters");
                    return null;
                }
                try {
                    final AesGcmKeyProto key = AesGcmKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (key.getVersion() == 0) {
                        Variant variant = Variant.AES_GCM_NO_PREFIX;
                        final int size = key.getKeyValue().size();
                        // AES-GCM also allows 24-byte keys; a size of 20, for example, throws here
                        // before the prefix is examined.
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size));
                        }
                        final OutputPrefixType prefixType = serialization.outputPrefixType;
                        final int ordinal = prefixType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = Variant.AES_GCM_CRUNCHY;
                                }
                            }
                            else {
                                variant = Variant.AES_GCM_CRUNCHY;
                            }
                        }
                        else {
                            variant = Variant.AES_GCM_TINK;
                        }
                        // Only the key length comes from the proto; the other two numeric
                        // arguments are fixed, so no GCM parameter field of the record is read.
                        final AesGcmParameters parameters = new AesGcmParameters(size, 12, 16, variant);
                        final AesKeyBuilder keyBuilder = new AesKeyBuilder(15);
                        keyBuilder.secret = null;
                        keyBuilder.idRequirement = null;
                        keyBuilder.parameters = parameters;
                        final byte[] keyBytes = key.getKeyValue().toByteArray();
                        keyBuilder.secret = new SecretBytes(25, ByteSequence.copyFrom(keyBytes));
                        keyBuilder.idRequirement = serialization.idRequirement;
                        return keyBuilder.buildAesGcmKey();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                catch (InvalidProtocolBufferException e) {
                    throwSecurityError("Parsing AesGcmKey failed");
                    return null;
                }
            }
            case 15: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    Errors.fail("Wrong type URL in call to AesEaxParameters.parseParameters");
                    return null;
                }
                try {
                    final AesEaxKeyProto key = AesEaxKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (key.getVersion() == 0) {
                        Variant variant = Variant.AES_EAX_NO_PREFIX;
                        final int size = key.getKeyValue().size();
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size));
                        }
                        // EAX reads its IV size from the proto params and accepts only 12 or 16;
                        // an ivSize of 8, for example, throws GeneralSecurityException after the
                        // key length has passed.
                        final int ivSize = key.getParams().getIvSize();
                        if (ivSize != 12 && ivSize != 16) {
                            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
                        }
                        final OutputPrefixType prefixType = serialization.outputPrefixType;
                        final int ordinal = prefixType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = Variant.AES_EAX_CRUNCHY;
                                }
                            }
                            else {
                                variant = Variant.AES_EAX_CRUNCHY;
                            }
                        }
                        else {
                            variant = Variant.AES_EAX_TINK;
                        }
                        // The IV size checked above is passed on, together with the same fixed 16
                        // used in the GCM branch.
                        final AesEaxParameters parameters = new AesEaxParameters(size, ivSize, 16, variant);
                        final AesKeyBuilder keyBuilder = new AesKeyBuilder(14);
                        keyBuilder.secret = null;
                        keyBuilder.idRequirement = null;
                        keyBuilder.parameters = parameters;
                        final byte[] keyBytes = key.getKeyValue().toByteArray();
                        keyBuilder.secret = new SecretBytes(25, ByteSequence.copyFrom(keyBytes));
                        keyBuilder.idRequirement = serialization.idRequirement;
                        return keyBuilder.buildAesEaxKey();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                catch (InvalidProtocolBufferException e) {
                    throwSecurityError("Parsing AesEaxcKey failed");
                    return null;
                }
            }
            case 14: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    Errors.fail("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                    return null;
                }
                try {
                    final AesCtrHmacAeadKeyProto key = AesCtrHmacAeadKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (key.getVersion() == 0) {
                        // The parameters builder starts with every field null and the NO_PREFIX
                        // variant; each field is filled only after its check passes, and variant
                        // is overwritten once the prefix has been mapped.
                        final AesCtrHmacParametersBuilder builder = new AesCtrHmacParametersBuilder();
                        builder.aesKeySizeBytes = null;
                        builder.hmacKeySizeBytes = null;
                        builder.tagSizeBytes = null;
                        builder.hashType = null;
                        Variant variant = Variant.AES_CTR_HMAC_NO_PREFIX;
                        builder.variant = variant;
                        // The AES part must be 16, 24 or 32 bytes, while the HMAC part only needs
                        // at least 16 bytes, so an HMAC key of 64 passes but one of 15 throws.
                        final int size = key.getAesCtrKey().getKeyValue().size();
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size));
                        }
                        builder.aesKeySizeBytes = size;
                        final int hmacSize = key.getHmacKey().getKeyValue().size();
                        if (hmacSize < 16) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", hmacSize));
                        }
                        builder.hmacKeySizeBytes = hmacSize;
                        // Tag size comes from the HMAC key's params and must be at least 10 bytes;
                        // the hash type is converted from its proto form by HashTypes.fromProto.
                        final int tagSize = key.getHmacKey().getParams().getTagSize();
                        if (tagSize < 10) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
                        }
                        builder.tagSizeBytes = tagSize;
                        builder.hashType = HashTypes.fromProto(key.getHmacKey().getParams().getHash());
                        final OutputPrefixType prefixType = serialization.outputPrefixType;
                        // Same mapping as in the AES branches, with ordinal 3 leaving
                        // AES_CTR_HMAC_NO_PREFIX.
                        final int ordinal = prefixType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = Variant.AES_CTR_HMAC_CRUNCHY;
                                }
                            }
                            else {
                                variant = Variant.AES_CTR_HMAC_CRUNCHY;
                            }
                        }
                        else {
                            variant = Variant.AES_CTR_HMAC_TINK;
                        }
                        builder.variant = variant;
                        // The validated parameters are built before the key, then the AES and HMAC
                        // key bytes are copied into separate SecretBytes.
                        final AesCtrHmacAeadParameters parameters = builder.build();
                        final AesCtrHmacKeyBuilder keyBuilder = new AesCtrHmacKeyBuilder(11, false);
                        keyBuilder.aesSecret = null;
                        keyBuilder.hmacSecret = null;
                        keyBuilder.idRequirement = null;
                        keyBuilder.parameters = parameters;
                        final byte[] aesKeyBytes = key.getAesCtrKey().getKeyValue().toByteArray();
                        keyBuilder.aesSecret = new SecretBytes(25, ByteSequence.copyFrom(aesKeyBytes));
                        final byte[] hmacKeyBytes = key.getHmacKey().getKeyValue().toByteArray();
                        keyBuilder.hmacSecret = new SecretBytes(25, ByteSequence.copyFrom(hmacKeyBytes));
                        keyBuilder.idRequirement = serialization.idRequirement;
                        return keyBuilder.build();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                catch (InvalidProtocolBufferException e) {
                    throwSecurityError("Parsing AesCtrHmacAeadKey failed");
                    return null;
                }
            }
        }
    }

    /**
     * Ignores type and passes the serialization to FirebaseInstallationsRegistrar.a, returning its
     * result unchanged.
     */
    @Override
    public final Object create(final ProtoKeySerialization serialization) {
        return FirebaseInstallationsRegistrar.a(serialization);
    }

    @Override
    public final void invoke(Object o) {
        // Types 0 and 1 only cast and null-check a Listener, types 2 to 5 expect a StreamCallback,
        // and any other type expects a SinkCallback.
        switch (type) {
            case 0: {
                ((Listener) o).getClass();
                return;
            }
            case 1: {
                ((Listener) o).getClass();
                return;
            }
            case 2: {
                final StreamCallback callback = (StreamCallback) o;
                final AudioOutput sink = callback.sink;
                // Only the sink's current activeCallback reports, and only with a listener
                // attached; any other StreamCallback does nothing here.
                if (callback.equals(sink.activeCallback) && sink.listener != null) {
                    final OutputConfiguration configuration = sink.configuration;
                    final int frameSize = configuration.frameSize;
                    long durationUs;
                    // Frames are bufferSpec.sizeBytes / frameSize with truncation, e.g. 19200 / 4
                    // gives 4800, and framesToDurationUs converts them using the track's sample
                    // rate; a frameSize of -1 skips this and uses the fixed constant below
                    // instead.
                    if (frameSize != -1) {
                        final long frames = configuration.bufferSpec.sizeBytes / frameSize;
                        final OutputTrack outputTrack = sink.outputTrack;
                        // getClass() throws NullPointerException here if outputTrack is null,
                        // before the sample rate is read.
                        outputTrack.getClass();
                        durationUs = MediaUtil.framesToDurationUs(outputTrack.audioTrack.getSampleRate(), frames);
                    } else {
                        durationUs = -9223372036854775807L;
                    }
                    // Milliseconds since lastFeedElapsedRealtimeMs, measured against
                    // SystemClock.elapsedRealtime().
                    final long elapsedMs = SystemClock.elapsedRealtime() - sink.lastFeedElapsedRealtimeMs;
                    final RendererLink listener = sink.listener;
                    final int bufferSize = sink.configuration.bufferSpec.sizeBytes;
                    final long durationMs = MediaUtil.usToMs(durationUs);
                    final EventDispatcher dispatcher = ((AudioRenderer) listener.renderer).eventDispatcher;
                    final Handler handler = dispatcher.handler;
                    // Without a handler the event is dropped; with one, an EventTask carrying
                    // buffer size, duration in milliseconds and elapsed time is posted to run
                    // later on that handler.
                    if (handler != null) {
                        handler.post(new EventTask(dispatcher, bufferSize, durationMs, elapsedMs));
                    }
                }
                return;
            }
            case 3: {
                final StreamCallback callback = (StreamCallback) o;
                callback.getClass();
                // The static pendingCount is decremented for every such callback, before and
                // regardless of the listener check.
                AudioOutput.pendingCount.getAndDecrement();
                final RendererLink listener = callback.sink.listener;
                if (listener != null) {
                    final int trackId = callback.track.id;
                    // A new SinkEvent and the code 3 are handed to EventTask; delivery again
                    // depends on the dispatcher having a handler.
                    final SinkEvent event = new SinkEvent();
                    final EventDispatcher dispatcher = ((AudioRenderer) listener.renderer).eventDispatcher;
                    final Handler handler = dispatcher.handler;
                    if (handler != null) {
                        handler.post(new EventTask(dispatcher, event, 3));
                    }
                }
                return;
            }
            case 4: {
                final StreamCallback callback = (StreamCallback) o;
                final AudioOutput sink = callback.sink;
                // The wakeup reaches the renderer only when this callback is active, a listener is
                // attached, wakeupRequested is set and the renderer has a wakeup listener.
                if (callback.equals(sink.activeCallback)) {
                    final RendererLink listener = sink.listener;
                    if (listener != null && sink.wakeupRequested) {
                        final WakeupListener wakeupListener = ((AudioRenderer) listener.renderer).wakeupListener;
                        if (wakeupListener != null) {
                            wakeupListener.onWakeup();
                        }
                    }
                }
                return;
            }
            case 5: {
                final StreamCallback callback = (StreamCallback) o;
                final AudioOutput sink = callback.sink;
                // Marks the sink as wanting data; a callback that is not the active one leaves
                // dataRequested unchanged.
                if (callback.equals(sink.activeCallback)) {
                    sink.dataRequested = true;
                }
                return;
            }
            default: {
                final RendererLink listener = ((SinkCallback) o).sink.listener;
                if (listener != null) {
                    // The cast throws ClassCastException if the listener's renderer is not an
                    // AudioRenderer.
                    final BaseRenderer renderer = (AudioRenderer) listener.renderer;
                    GuardedState guarded;
                    // pendingState is read under the renderer's lock, and that lock is released
                    // before guarded.lock is taken, so the two locks are never held together.
                    synchronized (renderer.lock) {
                        guarded = renderer.pendingState;
                    }
                    if (guarded != null) {
                        synchronized (guarded.lock) {
                            // Null-checks target while holding the guarded state's lock; the value
                            // itself is not used.
                            guarded.target.getClass();
                        }
                    }
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown as is; T
        // is inferred as RuntimeException at the call site, which lets callers omit a throws
        // clause.
        throw (T) thrown;
    }
}
