/*
 * getNumber returns the ordinal: UNKNOWN_PREFIX is 0, TINK is 1 and CRUNCHY is 4.
 */
package proto;

/**
 * The prefix that a key puts before its output. Declared in the order of its proto numbers.
 */
public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    public int getNumber() {
        return ordinal();
    }
}
