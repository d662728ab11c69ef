/*
 * Holds the configuration a transport-stream extractor is built with: mode, flags, subtitle parser
 * factory, timestamp offset and payload reader factory. All of them are fixed at construction and
 * stored without checks.
 */
package ts;

import common.TimestampOffset;

import extractor.Extractor;

import parser.ParserFactory;

import payload.PayloadReaderFactory;

/**
 * The extractor of MPEG transport streams, as configured.
 */
public final class TsExtractor implements Extractor {
    public final int mode;
    public final int flags;
    public final ParserFactory parserFactory;
    public final TimestampOffset timestampOffset;
    /**
     * Carries its own flags and frozen formats list, separate from this extractor's flags.
     */
    public final PayloadReaderFactory payloadReaderFactory;

    public TsExtractor(final int mode, final int flags, final ParserFactory parserFactory, final TimestampOffset timestampOffset, final PayloadReaderFactory payloadReaderFactory) {
        this.mode = mode;
        this.flags = flags;
        this.parserFactory = parserFactory;
        this.timestampOffset = timestampOffset;
        this.payloadReaderFactory = payloadReaderFactory;
    }
}
