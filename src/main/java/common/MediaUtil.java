/*
 * Static conversions between frame counts, microseconds and milliseconds, using long integer
 * arithmetic.
 */
package common;

/**
 * Time conversions for media streams.
 */
public final class MediaUtil {
    private MediaUtil() {
    }

    /**
     * The duration of the given number of frames at the sample rate, in microseconds.
     */
    public static long framesToDurationUs(final int sampleRate, final long frames) {
        // Multiplying before dividing keeps precision: 96000 frames at 48000 Hz gives 2000000 us,
        // and one frame gives 20.
        return frames * 1000000L / sampleRate;
    }

    /**
     * Microseconds to milliseconds. The unset marker -9223372036854775807L comes back unchanged.
     */
    public static long usToMs(final long us) {
        // The division truncates toward zero: 1999 us gives 1 ms, and -1500 us gives -1.
        return us == -9223372036854775807L ? us : us / 1000;
    }
}
