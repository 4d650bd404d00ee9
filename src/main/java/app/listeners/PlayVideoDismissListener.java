package app.listeners;

import android.content.DialogInterface;

import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when a dialog on the playback screen closes. Playback is turned back on however the dialog
 * was dismissed.
 */
public final class PlayVideoDismissListener implements DialogInterface.OnDismissListener {
    public final PlayVideoActivitys activity;

    public PlayVideoDismissListener(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Enabled unconditionally, including on cancel and back-press dismissal.
        activity.setPlaybackEnabled(true);
    }
}
