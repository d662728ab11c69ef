/*
 * An immutable offset in microseconds, stored as given and handed to TsExtractor.
 */
package common;

/**
 * The offset added to a stream's timestamps.
 */
public final class TimestampOffset {
    public final long offsetUs;

    public TimestampOffset(final long offsetUs) {
        this.offsetUs = offsetUs;
    }
}
