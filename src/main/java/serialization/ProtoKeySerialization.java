/*
 * An immutable carrier of the type URL, serialized message bytes, output prefix type and id
 * requirement. ParseKey builds one and hands it to a parser.
 */
package serialization;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import proto.OutputPrefixType;

/**
 * A key as a serialized proto message of the type that typeUrl names. idRequirement is null when
 * the key has none.
 */
public final class ProtoKeySerialization {
    public final String typeUrl;
    public final ByteString value;
    public final OutputPrefixType outputPrefixType;
    /**
     * The field is a boxed Integer, so null can stand for no id requirement; ParseKey passes 42.
     */
    public final Integer idRequirement;

    public ProtoKeySerialization(final String typeUrl, final ByteString value, final OutputPrefixType outputPrefixType, final Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
