package parser;

/**
 * Makes the subtitle parsers of an extractor.
 */
public interface ParserFactory {
}
