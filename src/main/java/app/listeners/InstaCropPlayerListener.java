package app.listeners;

import android.view.View;

import com.zallelin.design.InstaCropActivity;

import java.util.List;

/**
 * Class for player updates
 * */
public final class InstaCropPlayerListener implements c.h.b.c.r1.c_2 {
    public final InstaCropActivity activity;

    public InstaCropPlayerListener(InstaCropActivity instaCropActivity) {
        activity = instaCropActivity;

    }

    /**
     * Only state codes 1 to 4 change the progress bar and any other value leaves it as it is. The
     * boolean z is never read.
     */
    @Override
    public void F(boolean z, int i) {
        if (i == 1 || i == 3) {
            // Player is idle (1) or ready (3), hide the progress bar
            activity.getBinding().pbExoplayer.setVisibility(View.GONE);
        } else if (i == 2) {
            // Player is buffering, show the progress bar
            activity.getBinding().pbExoplayer.setVisibility(View.VISIBLE);
        } else if (i == 4) {
            // Player has ended, hide the progress bar and set back playback to 0 position.
            activity.getBinding().pbExoplayer.setVisibility(View.GONE);
            // The position is zeroed before setPlayback(true) is called, so that call sees 0 and
            // not the position where playback ended.
            activity.playbackPosition = 0L;
            activity.setPlayback(true);
        }
    }

    /**
     * This override and every one after it only forward to the static helpers on c.h.b.c.s1,
     * passing this listener and the same arguments unchanged. They add no behaviour here.
     */
    @Override
    public void A(boolean z) {
        c.h.b.c.s1.s(this, z);
    }

    @Override
    public void C(c.h.b.c.r1 player, c.h.b.c.r1.d_2 events) {
        c.h.b.c.s1.b(this, player, events);
    }

    @Override
    public void K(int i) {
        c.h.b.c.s1.q(this, i);
    }

    @Override
    public void L(c.h.b.c.g1 mediaItem, int i) {
        c.h.b.c.s1.f(this, mediaItem, i);
    }

    @Override
    public void W(boolean z, int i) {
        c.h.b.c.s1.h(this, z, i);
    }

    @Override
    public void Y(c.h.b.c.s2.v0 trackGroups, c.h.b.c.u2.l_2 trackSelections) {
        c.h.b.c.s1.v(this, trackGroups, trackSelections);
    }

    @Override
    public void a() {
        c.h.b.c.s1.r(this);
    }

    @Override
    public void b0(c.h.b.c.q1 parameters) {
        c.h.b.c.s1.i(this, parameters);
    }

    @Override
    public void e(c.h.b.c.r1.f_2 oldPosition, c.h.b.c.r1.f_2 newPosition, int i) {
        c.h.b.c.s1.p(this, oldPosition, newPosition, i);
    }

    @Override
    public void f(int i) {
        c.h.b.c.s1.k(this, i);
    }

    @Override
    public void f0(c.h.b.c.o1 error) {
        c.h.b.c.s1.m(this, error);
    }

    @Override
    public void g(boolean z) {
        c.h.b.c.s1.e(this, z);
    }

    @Override
    public void h(int i) {
        c.h.b.c.s1.o(this, i);
    }

    @Override
    public void k0(boolean z) {
        c.h.b.c.s1.d(this, z);
    }

    @Override
    public void l(List list) {
        c.h.b.c.s1.t(this, list);
    }

    @Override
    public void p(boolean z) {
        c.h.b.c.s1.c(this, z);
    }

    @Override
    public void r(c.h.b.c.o1 error) {
        c.h.b.c.s1.l(this, error);
    }

    @Override
    public void s(c.h.b.c.r1.b commands) {
        c.h.b.c.s1.a(this, commands);
    }

    @Override
    public void u(c.h.b.c.f2 timeline, int i) {
        c.h.b.c.s1.u(this, timeline, i);
    }

    @Override
    public void w(int i) {
        c.h.b.c.s1.j(this, i);
    }

    @Override
    public void x(c.h.b.c.h1 metadata) {
        c.h.b.c.s1.g(this, metadata);
    }
}
