/*
 * createExtractors returns an array of Extractor instances.
 */
package extractor;

/**
 * Makes the extractors that a media source tries.
 */
public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
