package text;

import extractor.Extractor;

/**
 * The extractor of text streams.
 */
public final class TextExtractor implements Extractor {
}
