/*
 * Runs KeyTypeDispatcher and IndexedConsumer as common.ListenerEvent callbacks under Robolectric
 * and checks what each dispatcher code does to an audio sink and its renderer. setUp links one
 * AudioOutput to an AudioRenderer through a RendererLink. The renderer's EventDispatcher posts
 * listener calls to the main looper, where they are appended to events as strings, and the
 * renderer's wakeup listener counts into wakeups. Posted calls arrive only when the main looper is
 * idled, so tests call idle() before checking events.
 */
package app.crypto.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import bridge.RendererLink;

import events.EventDispatcher;
import events.SinkEventListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import sink.AudioOutput;
import sink.AudioRenderer;
import sink.BufferSpec;
import sink.OutputConfiguration;
import sink.OutputTrack;
import sink.SinkCallback;
import sink.SinkEvent;
import sink.StreamCallback;

import state.GuardedState;

@RunWith(RobolectricTestRunner.class)
public class InvokeTest {
    private final List<String> events = new ArrayList<>();
    private AudioOutput sink;
    private AudioRenderer renderer;
    /**
     * This callback is registered as the sink's active one; tests build a second StreamCallback
     * over the same sink and track to show which codes act only for the active callback.
     */
    private StreamCallback active;
    private int wakeups;

    @Before
    public void setUp() {
        final SinkEventListener listener = new SinkEventListener() {
            @Override
            public void onUnderrun(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
                events.add("underrun " + bufferSize + " " + bufferSizeMs + " " + elapsedSinceLastFeedMs);
            }

            @Override
            public void onTrackReleased(final SinkEvent event) {
                events.add("released");
            }
        };
        renderer = new AudioRenderer(new EventDispatcher(new Handler(Looper.getMainLooper()), listener));
        renderer.wakeupListener = () -> wakeups++;
        sink = new AudioOutput();
        sink.listener = new RendererLink(renderer);
        // Stereo 16-bit PCM takes 4 bytes per frame, so this 17640-byte buffer at 44100 Hz holds
        // 4410 frames, the 100 ms the underrun report expects as bufferSizeMs.
        sink.configuration = new OutputConfiguration(4, new BufferSpec(17640));
        sink.outputTrack = new OutputTrack(new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, 17640, AudioTrack.MODE_STREAM), 1);
        active = new StreamCallback(sink, sink.outputTrack);
        sink.activeCallback = active;
    }

    private void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listenerChecksPassOnlyListeners() {
        // Every check must accept a Listener and throw ClassCastException for any other object and
        // NullPointerException for null. This holds for both dispatcher codes and for
        // IndexedConsumer codes -1 to 29.
        final Listener listener = new Listener() {
        };
        final List<common.ListenerEvent> checks = new ArrayList<>();
        checks.add(new KeyTypeDispatcher(0));
        checks.add(new KeyTypeDispatcher(1));
        for (int type = -1; type <= 29; type++) {
            checks.add(new IndexedConsumer(type));
        }
        for (final common.ListenerEvent check : checks) {
            check.invoke(listener);
            assertThrows(ClassCastException.class, () -> check.invoke("not a listener"));
            assertThrows(NullPointerException.class, () -> check.invoke(null));
        }
    }

    @Test
    public void type2PostsUnderrunReport() {
        sink.lastFeedElapsedRealtimeMs = 100;
        // The reported elapsed time is the clock minus lastFeedElapsedRealtimeMs. The test clock
        // starts at 100 ms, so after 250 ms more it reads 350, and 350 - 100 gives 250.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        new KeyTypeDispatcher(2).invoke(active);
        // Nothing arrives before idling, because the report is posted to the handler rather than
        // delivered at once.
        assertTrue(events.isEmpty());
        idle();
        assertEquals(List.of("underrun 17640 100 250"), events);
    }

    @Test
    public void type2ReportsOnlyWhatItCan() {
        // A callback that is not the sink's active one produces no report.
        new KeyTypeDispatcher(2).invoke(new StreamCallback(sink, sink.outputTrack));
        idle();
        assertTrue(events.isEmpty());

        sink.configuration = new OutputConfiguration(-1, new BufferSpec(8192));
        // With -1 as the first configuration value, the millisecond size comes out as
        // -9223372036854775807. lastFeedElapsedRealtimeMs is still 0, so the elapsed time is the
        // clock's starting 100 ms.
        new KeyTypeDispatcher(2).invoke(active);
        idle();
        assertEquals(List.of("underrun 8192 -9223372036854775807 100"), events);

        // A dispatcher with no handler drops the report, so events keeps only the one entry from
        // before.
        final AudioRenderer silent = new AudioRenderer(new EventDispatcher(null, renderer.eventDispatcher.listener));
        sink.listener = new RendererLink(silent);
        new KeyTypeDispatcher(2).invoke(active);
        idle();
        assertEquals(1, events.size());
    }

    @Test
    public void type3LowersPendingCountAndPostsRelease() {
        // pendingCount is static and outlives each test, so it is compared with its value at the
        // start rather than with a fixed number.
        final int before = AudioOutput.pendingCount.get();
        new KeyTypeDispatcher(3).invoke(new StreamCallback(sink, sink.outputTrack));
        idle();
        assertEquals(before - 1, AudioOutput.pendingCount.get());
        assertEquals(List.of("released"), events);

        // With no listener the count still drops, but no release event is sent.
        sink.listener = null;
        new KeyTypeDispatcher(3).invoke(active);
        idle();
        assertEquals(before - 2, AudioOutput.pendingCount.get());
        assertEquals(1, events.size());
    }

    @Test
    public void type4WakesRendererOnlyWhenRequested() {
        // A wakeup needs both the sink's request flag and the active callback; either alone leaves
        // the counter at 0.
        new KeyTypeDispatcher(4).invoke(active);
        assertEquals(0, wakeups);
        sink.wakeupRequested = true;
        new KeyTypeDispatcher(4).invoke(new StreamCallback(sink, sink.outputTrack));
        assertEquals(0, wakeups);
        new KeyTypeDispatcher(4).invoke(active);
        assertEquals(1, wakeups);
    }

    @Test
    public void type5RequestsDataForActiveCallbackOnly() {
        new KeyTypeDispatcher(5).invoke(new StreamCallback(sink, sink.outputTrack));
        assertFalse(sink.dataRequested);
        new KeyTypeDispatcher(5).invoke(active);
        assertTrue(sink.dataRequested);
    }

    @Test
    public void defaultChecksPendingState() {
        final SinkCallback callback = new SinkCallback(sink);
        // Code 6 passes with no pending state and throws NullPointerException when a state exists
        // without a target. It passes again once a target is set.
        new KeyTypeDispatcher(6).invoke(callback);
        renderer.pendingState = new GuardedState();
        assertThrows(NullPointerException.class, () -> new KeyTypeDispatcher(6).invoke(callback));
        renderer.pendingState.target = new Object();
        new KeyTypeDispatcher(6).invoke(callback);
    }
}
