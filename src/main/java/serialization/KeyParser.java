/*
 * One method: parse a ProtoKeySerialization into a Key, failing with GeneralSecurityException.
 */
package serialization;

import java.security.GeneralSecurityException;

import keys.Key;

/**
 * Turns a serialized key into a Key.
 */
public interface KeyParser {
    Key parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException;
}
