/*
 * Shared singleton Runnable whose run does nothing, for places that require a callback but need no
 * action.
 */
package app.listeners;

/**
 * No-op Runnable singleton.
 */
public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        // no-op
    }
}
