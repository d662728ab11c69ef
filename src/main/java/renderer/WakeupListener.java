/*
 * A single callback, onWakeup, with no arguments; AudioRenderer holds one.
 */
package renderer;

/**
 * Told when a sink asks its renderer to wake up.
 */
public interface WakeupListener {
    void onWakeup();
}
