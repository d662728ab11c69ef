/*
 * An Extractor that stores its int flags at construction without checking them.
 */
package ts;

import extractor.Extractor;

/**
 * The extractor of ADTS (AAC) streams.
 */
public final class AdtsExtractor implements Extractor {
    public final int flags;

    public AdtsExtractor(final int flags) {
        this.flags = flags;
    }
}
