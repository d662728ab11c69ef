/*
 * A one-method factory that maps a key serialization to an untyped component.
 */
package component;

import serialization.ProtoKeySerialization;

/**
 * Makes the component for a key serialization.
 */
public interface ComponentFactory {
    Object create(ProtoKeySerialization serialization);
}
