/*
 * Holds one process-wide ExoPlayer SimpleCache in a static field.
 */
package app.ui.util;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class SharedState {
    public static SimpleCache cache;
}
