/*
 * Holds one shared default ParserFactory, an empty anonymous implementation, and allows no
 * instances.
 */
package subtitle;

import parser.ParserFactory;

/**
 * The subtitle parser factories.
 */
public final class SubtitleParsers {
    public static final ParserFactory DEFAULT_FACTORY = new ParserFactory() {
    };

    private SubtitleParsers() {
    }
}
