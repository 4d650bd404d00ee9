/*
 * Opens a fixed URL in another app when the view is tapped.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallelin.design.AppStatusActivity;
import com.zallelin.globals.Globals;

import java.util.Objects;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Click listener that opens the given URL from the app status screen.
 */
public final class UrlClickListener implements View.OnClickListener {
    private final AppStatusActivity activity;
    private final String url;

    public UrlClickListener(AppStatusActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Globals.INSTANCE.playSound(activity.mContext, R.raw.button_tap);
        // A null url throws here, outside the try, after the tap sound has played.
        Objects.requireNonNull(url);
        try {
            // Any failure to start the view intent, such as no app handling the link, is ignored
            // without telling the user.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }
}
