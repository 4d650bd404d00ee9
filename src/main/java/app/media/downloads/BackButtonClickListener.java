/*
 * Back button handler for the created videos fragment. It plays the tap sound and then calls
 * onBackPressed on the fragment's mContext, whose type provides that method.
 */
package app.media.downloads;

import android.view.View;

import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class BackButtonClickListener implements View.OnClickListener {
    public final CreatedVideosFragment screen;

    public BackButtonClickListener(CreatedVideosFragment createdVideosFragment) {
        this.screen = createdVideosFragment;
    }

    @Override
    public final void onClick(View view) {
        Globals.INSTANCE.playSound(screen.mContext, R.raw.button_tap);
        screen.mContext.onBackPressed();
    }
}
