package app.listeners;

import com.zallelin.design.MyVideoActivity;
import com.zallelin.utils.AppOpenManager;

public final class MyVideoAdCallback extends c.h.b.e.a.c_2 {

    public final MyVideoActivity activity;

    public MyVideoAdCallback(final MyVideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void b() {
        // Clears the app-open loading flag before opening the player with the stored file path.
        AppOpenManager.isLoadingAd = false;
        MyVideoActivity activity = this.activity;
        activity.openPlayer(activity.filePath);
    }
}
