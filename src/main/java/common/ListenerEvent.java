/*
 * A one-method callback: invoke receives the listener as an untyped Object.
 */
package common;

/**
 * An event that is invoked on one listener.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
