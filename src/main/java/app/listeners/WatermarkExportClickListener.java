/*
 * Click handler that opens the watermark removal reward dialog on the video making screen. It
 * returns early if the reward dialog is already showing. Otherwise it works out whether
 * exportState equals export, ignoring case, and passes that flag to showWatermarkRewardDialog
 * together with the cancel text, the prompt and two resource strings.
 */
package app.listeners;

import android.app.Dialog;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import com.zallelin.design.VideoMakingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class WatermarkExportClickListener implements View.OnClickListener
{
    public final VideoMakingActivity activity;

    public WatermarkExportClickListener(VideoMakingActivity videoMakingActivity)
    {
        this.activity = videoMakingActivity;
    }

    @Override
    public final void onClick(View view)
    {
        VideoMakingActivity videoMakingActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        Dialog dialog = videoMakingActivity.rewardDialog;
        boolean z = false;
        if (dialog != null)
        {
            Intrinsics.checkNotNull(dialog);
            // Returning here keeps a tap from reopening the dialog while it is already visible.
            if (dialog.isShowing()) return;
            // StringsKt.equals with true ignores case, so exportState values of export or EXPORT
            // both give true; the log text only shows which branch ran.
            boolean z2 = StringsKt.equals(videoMakingActivity.exportState, "export", true);
            String str = z2 ? "dialogRemoveWaterMark" : "===>NotdialogRemoveWaterMark";
            Log.e("strExportVideo", str);
            z = z2;
        }
        else
        {
            boolean z2 = StringsKt.equals(videoMakingActivity.exportState, "export", true);
            String str = z2 ? "===>export" : "===>Elseexport";
            Log.e("strExportVideo", str);
            z = z2;
        }
        Resources res = videoMakingActivity.getResources();
        // This text is used only as the message for checkNotNullExpressionValue if getString
        // returns null.
        String str = "resources.getString(R.string.remove_watermark_title)";
        String str1 = res.getString(R.string.remove_watermark_title);
        Intrinsics.checkNotNullExpressionValue(str1, str);
        res = videoMakingActivity.getResources();
        String str2 = "resources.getString(R.string.reward_video_remove)";
        String str3 = res.getString(R.string.reward_video_remove);
        Intrinsics.checkNotNullExpressionValue(str3, str2);
        videoMakingActivity.showWatermarkRewardDialog("Cancel", "Watch video to remove watermark.", str1, str3, z);
    }
}
