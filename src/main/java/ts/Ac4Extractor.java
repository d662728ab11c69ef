package ts;

import extractor.Extractor;

/**
 * The extractor of AC-4 streams.
 */
public final class Ac4Extractor implements Extractor {
}
