/*
 * Checks that KeyTypeDispatcher, built from an integer code, does the job that code selects:
 * creating extractors, copying item lists into unmodifiable lists, reading player-state values, or
 * wrapping a key serialization in an installations component. Each case builds its own dispatcher.
 * The tests then change their own inputs to show whether a result is a copy or a live view.
 */
package app.crypto.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.firebase.installations.FirebaseInstallationsRegistrar.InstallationsComponent;

import extractor.Extractor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import player.PlayerState;

import proto.OutputPrefixType;

import serialization.ProtoKeySerialization;

import session.ItemHolder;

import subtitle.SubtitleParsers;

import ts.AdtsExtractor;
import ts.TsExtractor;

public class FactoryTest {
    @Test
    public void createsOneNewExtractorOfEachType() {
        // These are parallel arrays: types[i] must yield exactly one extractor whose class name is
        // names[i], so code 24 gives ts.AdtsExtractor and code 0 gives wave.WaveExtractor.
        final int[] types = {13, 21, 22, 23, 24, 25, 26, 0};
        final String[] names = {"image.ImageExtractor", "text.TextExtractor", "ts.Ac3Extractor", "ts.Ac4Extractor",
                "ts.AdtsExtractor", "ts.PsExtractor", "ts.TsExtractor", "wave.WaveExtractor"};
        for (int i = 0; i < types.length; i++) {
            final KeyTypeDispatcher factory = new KeyTypeDispatcher(types[i]);
            final Extractor[] first = factory.createExtractors();
            final Extractor[] second = factory.createExtractors();
            assertEquals(1, first.length);
            assertEquals(names[i], first[0].getClass().getName());
            // Two calls on one dispatcher give distinct arrays and distinct extractors, so
            // createExtractors builds new objects on every call instead of reusing them.
            assertNotSame(first, second);
            assertNotSame(first[0], second[0]);
        }
        // The Adts and Ts extractors must also carry default settings: zero flags for Adts, and
        // for Ts mode 1, flags 1, the shared default subtitle parser factory, a zero timestamp
        // offset and an empty payload reader factory.
        assertEquals(0, ((AdtsExtractor) new KeyTypeDispatcher(24).createExtractors()[0]).flags);
        final TsExtractor ts = (TsExtractor) new KeyTypeDispatcher(26).createExtractors()[0];
        assertEquals(1, ts.mode);
        assertEquals(1, ts.flags);
        assertSame(SubtitleParsers.DEFAULT_FACTORY, ts.parserFactory);
        assertEquals(0L, ts.timestampOffset.offsetUs);
        assertEquals(0, ts.payloadReaderFactory.flags);
        assertTrue(ts.payloadReaderFactory.formats.isEmpty());
    }

    @Test
    public void mapsItemsToFrozenCopy() {
        final List<Object> items = new ArrayList<>(List.of("a", "b", "c"));
        final List<?> frozen = (List<?>) new KeyTypeDispatcher(12).apply(new ItemHolder(items));
        // Adding to the source list after apply must not show up in the result, so code 12 copies
        // the holder's items rather than wrapping them.
        items.add("d");
        assertEquals(List.of("a", "b", "c"), frozen);
        assertThrows(UnsupportedOperationException.class, () -> frozen.add(null));
        assertThrows(UnsupportedOperationException.class, () -> frozen.remove(0));
        assertThrows(UnsupportedOperationException.class, () -> frozen.clear());
        // Removal through the iterator is refused too, so the copy cannot be changed by any route.
        final Iterator<?> iterator = frozen.iterator();
        iterator.next();
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    @Test
    public void mapsPlayerStateToValuesOfItsFirstSnapshot() {
        final Map<String, Integer> values = new LinkedHashMap<>();
        values.put("volume", 7);
        values.put("position", 3);
        final PlayerState state = new PlayerState(values);
        assertNull(state.snapshot);
        final Object first = new KeyTypeDispatcher(0).apply(state);
        // Values gains a third entry after the first apply, yet code 6 still returns only two
        // values, so the snapshot taken on the first call is reused instead of the live map.
        values.put("speed", 1);
        assertEquals(List.of(7, 3), first);
        assertEquals(List.of(7, 3), new KeyTypeDispatcher(6).apply(state));
    }

    @Test
    public void createsRegistrarComponentForSerialization() {
        final ProtoKeySerialization serialization = new ProtoKeySerialization("url", ByteString.EMPTY, OutputPrefixType.RAW, null);
        final Object first = new KeyTypeDispatcher(1).create(serialization);
        // The component holds the very serialization passed in, yet each create call makes a new
        // component.
        assertSame(serialization, ((InstallationsComponent) first).container);
        assertNotSame(first, new KeyTypeDispatcher(1).create(serialization));
    }
}
