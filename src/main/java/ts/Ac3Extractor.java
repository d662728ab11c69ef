package ts;

import extractor.Extractor;

/**
 * The extractor of AC-3 streams.
 */
public final class Ac3Extractor implements Extractor {
}
