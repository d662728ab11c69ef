package image;

import extractor.Extractor;

/**
 * The extractor of images.
 */
public final class ImageExtractor implements Extractor {
}
