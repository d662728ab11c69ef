/*
 * fail always throws IllegalArgumentException with the message and never returns normally.
 */
package errors;

/**
 * Failures of a call's arguments.
 */
public final class Errors {
    private Errors() {
    }

    public static void fail(final String message) {
        throw new IllegalArgumentException(message);
    }
}
