package app.media.downloads;

import app.status.loader.WaStatusesLoader;

/**
 * Holds the fragment that the loader reports back to. It declares no methods of its own.
 */
public class StatusFragmentCallback implements WaStatusesLoader.RefreshListener {
    public final StatusFragment fragment;
    /** The same fragment, under the name the runnables read. */
    public final StatusFragment statusFragment;

    public StatusFragmentCallback(final StatusFragment fragment) {
        this.fragment = fragment;
        this.statusFragment = fragment;
    }

}
