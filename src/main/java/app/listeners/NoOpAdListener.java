package app.listeners;

import com.zallelin.design.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared single instance. Its callback only checks that the result is non-null.
 */
public final class NoOpAdListener implements c.h.b.g.a.i.a {
    public static final NoOpAdListener instance = new NoOpAdListener();

    @Override
    public final void a(c.h.b.g.a.i.r result) {
        int i = SettingsActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(result, "$noName_0");
    }
}
