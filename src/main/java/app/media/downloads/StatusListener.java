/*
 * Holds the statuses fragment, so loader results can reach its list, adapter and views.
 */
package app.media.downloads;

import app.status.loader.WaDownloadsLoader;

public class StatusListener implements WaDownloadsLoader.StatusListener {

    public final DownloadedStatusesFragment fragment;

    public StatusListener(
            DownloadedStatusesFragment DownloadedStatusesFragment) {
        this.fragment = DownloadedStatusesFragment;
    }

}
