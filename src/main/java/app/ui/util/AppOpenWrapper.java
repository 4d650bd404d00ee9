package app.ui.util;

import c.h.b.e.a.k_2;

import com.zallelin.utils.AppOpenManager;

public class AppOpenWrapper extends k_2 {

    /**
     * Final, so it is set only by the constructor and never reassigned.
     */
    public final AppOpenManager appOpenManager;

    public AppOpenWrapper(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
