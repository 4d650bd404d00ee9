/*
 * Shows or hides the player screen's banner ad view according to the load result: hidden on
 * failure, shown on success. The error code passed to onAdFailedToLoad is not used. Both callbacks
 * need the activity's binding to be set and throw an uninitialized-property error otherwise.
 */
package app.listeners;

import android.view.View;
import com.google.android.gms.ads.AdListener;
import com.zallelin.design.PlayVideoActivitys;

import app.databinding.MediaPlayerBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoAdListener extends AdListener {
    public final PlayVideoActivitys activity;

    public PlayVideoAdListener(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        MediaPlayerBaseBinding mediaPlayerBaseBinding = this.activity.binding;
        if (mediaPlayerBaseBinding != null) {
            // GONE rather than INVISIBLE, so a failed banner releases its space in the layout.
            mediaPlayerBaseBinding.adView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void onAdLoaded() {
        MediaPlayerBaseBinding mediaPlayerBaseBinding = this.activity.binding;
        if (mediaPlayerBaseBinding != null) {
            mediaPlayerBaseBinding.adView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
