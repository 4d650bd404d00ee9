package app.listeners;

import android.widget.FrameLayout;

import app.databinding.VideoDetailBaseBinding;

import com.zallelin.design.PlayMyVideoActivity;

import java.util.List;

/**
 * Only F reacts to events. Every other override forwards to the matching s1 helper with this
 * listener.
 */
public final class PlayerEventListener implements c.h.b.c.r1.c_2 {
    public final PlayMyVideoActivity activity;

    public PlayerEventListener(PlayMyVideoActivity playMyVideoActivity) {
        this.activity = playMyVideoActivity;
    }

    @Override
    public void F(boolean z, int i) {
        VideoDetailBaseBinding videoDetailBaseBinding;
        VideoDetailBaseBinding videoDetailBaseBinding2;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // For i == 4, this hides the progress bar and passes 0L to the player. The
                    // player must be non-null here, or the check fails.
                    if (i == 4) {
                        VideoDetailBaseBinding videoDetailBaseBinding3 = this.activity.binding;
                        if (videoDetailBaseBinding3 != null) {
                            videoDetailBaseBinding3.progressBar.setVisibility(8);
                            c.h.b.c.j0 player = this.activity.player;
                            l.l.b.d_2.c(player);
                            player.j(0L);
                            return;
                        }
                        l.l.b.d_2.l("mBinding");
                        throw null;
                    }
                    return;
                } else if ((videoDetailBaseBinding = this.activity.binding) != null) {
                    videoDetailBaseBinding.progressBar.setVisibility(8);
                    videoDetailBaseBinding2 = this.activity.binding;
                    if (videoDetailBaseBinding2 != null) {
                        videoDetailBaseBinding2.playButton.setVisibility(8);
                        PlayMyVideoActivity playMyVideoActivity = this.activity;
                        playMyVideoActivity.isPlaying = true;
                        FrameLayout frameLayout = playMyVideoActivity.exoPlayerView;
                        if (frameLayout != null) {
                            // -16777216 is 0xFF000000, opaque black.
                            frameLayout.setBackgroundColor(-16777216);
                            return;
                        } else {
                            l.l.b.d_2.l("exoPlayerView");
                            throw null;
                        }
                    } else {
                        l.l.b.d_2.l("mBinding");
                        throw null;
                    }
                } else {
                    l.l.b.d_2.l("mBinding");
                    throw null;
                }
            } else if (z) {
                videoDetailBaseBinding2 = this.activity.binding;
                if (videoDetailBaseBinding2 != null) {
                    videoDetailBaseBinding2.progressBar.setVisibility(8);
                } else {
                    l.l.b.d_2.l("mBinding");
                    throw null;
                }
            } else {
                videoDetailBaseBinding = this.activity.binding;
                if (videoDetailBaseBinding != null) {
                    videoDetailBaseBinding.progressBar.setVisibility(0);
                } else {
                    l.l.b.d_2.l("mBinding");
                    throw null;
                }
            }
        } else {
            // For i == 1, this gives a black background and a hidden spinner. isPlaying is left
            // unchanged.
            FrameLayout frameLayout2 = this.activity.exoPlayerView;
            if (frameLayout2 != null) {
                frameLayout2.setBackgroundColor(-16777216);
                videoDetailBaseBinding = this.activity.binding;
                if (videoDetailBaseBinding != null) {
                    videoDetailBaseBinding.progressBar.setVisibility(8);
                } else {
                    l.l.b.d_2.l("mBinding");
                    throw null;
                }
            } else {
                l.l.b.d_2.l("exoPlayerView");
                throw null;
            }
        }
    }

    /**
     * These forwarders keep the default handling for every remaining event.
     */
    @Override
    public void A(boolean z) {
        c.h.b.c.s1.s(this, z);
    }

    @Override
    public void C(c.h.b.c.r1 r, c.h.b.c.r1.d_2 details) {
        c.h.b.c.s1.b(this, r, details);
    }

    @Override
    public void K(int i) {
        c.h.b.c.s1.q(this, i);
    }

    @Override
    public void L(c.h.b.c.g1 g, int i) {
        c.h.b.c.s1.f(this, g, i);
    }

    @Override
    public void W(boolean z, int i) {
        c.h.b.c.s1.h(this, z, i);
    }

    @Override
    public void Y(c.h.b.c.s2.v0 v, c.h.b.c.u2.l_2 selection) {
        c.h.b.c.s1.v(this, v, selection);
    }

    @Override
    public void a() {
        c.h.b.c.s1.r(this);
    }

    @Override
    public void b0(c.h.b.c.q1 value) {
        c.h.b.c.s1.i(this, value);
    }

    @Override
    public void e(c.h.b.c.r1.f_2 from, c.h.b.c.r1.f_2 to, int i) {
        c.h.b.c.s1.p(this, from, to, i);
    }

    @Override
    public void f(int i) {
        c.h.b.c.s1.k(this, i);
    }

    @Override
    public void f0(c.h.b.c.o1 o) {
        c.h.b.c.s1.m(this, o);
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
    public void r(c.h.b.c.o1 o) {
        c.h.b.c.s1.l(this, o);
    }

    @Override
    public void s(c.h.b.c.r1.b value) {
        c.h.b.c.s1.a(this, value);
    }

    @Override
    public void u(c.h.b.c.f2 f, int i) {
        c.h.b.c.s1.u(this, f, i);
    }

    @Override
    public void w(int i) {
        c.h.b.c.s1.j(this, i);
    }

    @Override
    public void x(c.h.b.c.h1 h) {
        c.h.b.c.s1.g(this, h);
    }
}
