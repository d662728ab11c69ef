package app.crypto.adapter;

/**
 * The listener that a ListenerEvent is invoked on.
 */
public interface Listener {
}
