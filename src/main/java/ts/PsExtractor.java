package ts;

import extractor.Extractor;

/**
 * The extractor of MPEG program streams.
 */
public final class PsExtractor implements Extractor {
}
