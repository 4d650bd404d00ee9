/*
 * Retry handler for the player screen's no-internet layout. After the tap sound, it hides that
 * layout and checks connectivity. With a network, it starts PlayVideoActivitys again carrying the
 * current video; without one, it shows the layout again. The context comes from the activity's
 * activity field, and every read of that field or of the binding throws an uninitialized-property
 * error when it is null.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelVideoList;

import app.databinding.MediaPlayerBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class PlayVideoClickListener2 implements View.OnClickListener {
    public final PlayVideoActivitys activity;

    public PlayVideoClickListener2(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals globals = Globals.instance;
        Activity context = activity.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(context, R.raw.button_tap);
        MediaPlayerBaseBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.layoutNoInternet.llTemplateNo.setVisibility(View.GONE);
        Activity networkContext = activity.activity;
        if (networkContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        if (globals.isNetworkAvailable(networkContext)) {
            Activity intentContext = activity.activity;
            if (intentContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // The target is the same activity class, so the same screen opens again with the same
            // video data. A flag is added to the launch intent.
            Intent intent = new Intent(intentContext, PlayVideoActivitys.class);
            intent.addFlags(67108864);
            // The video is parsed again from the video_object extra of the intent that opened this
            // activity, overwriting videoModel. If that extra is missing, Gson returns null and
            // the else branch runs.
            activity.videoModel = new Gson().fromJson(activity.getIntent().getStringExtra("video_object"), ModelVideoList.class);
            if (activity.videoModel != null) {
                intent.putExtra("video_object", new Gson().toJson(activity.videoModel));
            } else {
                // Without a parsed model, all extras of the current intent are copied over
                // instead. The current intent must have extras, or checkNotNull throws.
                Bundle extras = activity.getIntent().getExtras();
                Intrinsics.checkNotNull(extras);
                intent.putExtras(extras);
            }
            activity.startActivity(intent);
        } else {
            MediaPlayerBaseBinding retryBinding = activity.binding;
            if (retryBinding != null) {
                retryBinding.layoutNoInternet.llTemplateNo.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
