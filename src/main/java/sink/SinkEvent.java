package sink;

/**
 * The event object of a released track.
 */
public final class SinkEvent {
}
