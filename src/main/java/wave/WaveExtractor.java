package wave;

import extractor.Extractor;

/**
 * The extractor of WAV files.
 */
public final class WaveExtractor implements Extractor {
}
