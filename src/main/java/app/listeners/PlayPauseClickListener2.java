package app.listeners;

import android.view.View;

import com.zallelin.design.VideoPreviewActivity;

import app.databinding.PreviewActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener2 implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public PlayPauseClickListener2(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoPreviewActivity owner = activity;

        // Taps do nothing unless isInterstitialPending is set.
        if (owner.isInterstitialPending) {
            c.h.b.c.d2 player = owner.player;
            Intrinsics.checkNotNull(player);
            // When i0() returns 4, the play button hides and j(0L) is called; otherwise
            // setPlayerPaused receives the negation of n0().
            if (player.i0() == 4) {
                PreviewActivityBinding previewActivityBinding = owner.binding;
                if (previewActivityBinding != null) {
                    previewActivityBinding.playButton.setVisibility(View.GONE);
                    c.h.b.c.j0 seekablePlayer = owner.player;
                    Intrinsics.checkNotNull(seekablePlayer);
                    seekablePlayer.j(0L);
                } else {
                    // A missing binding throws before the player is touched.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                c.h.b.c.d2 player2 = owner.player;
                Intrinsics.checkNotNull(player2);
                owner.setPlayerPaused(!player2.n0());
            }
        }
    }
}
