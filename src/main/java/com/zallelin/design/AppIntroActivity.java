package com.zallelin.design;

import android.os.Bundle;

import c.a.c.a.l_2;

import app.media.downloads.LayoutResFragment;

import f.o.b.m_2;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class AppIntroActivity extends c.a.c.a.a {
    @Override
    public void G(m_2 currentFragment) {
        BackPressHelper.reset();
    }

    @Override
    public void I(m_2 currentFragment) {
        BackPressHelper.reset();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        L(true, false);
        // The layouts are passed in order from intro1 to intro5, and reordering these lines
        // changes that order.
        B(LayoutResFragment.newInstance(R.layout.intro1));
        B(LayoutResFragment.newInstance(R.layout.intro2));
        B(LayoutResFragment.newInstance(R.layout.intro3));
        B(LayoutResFragment.newInstance(R.layout.intro4));
        B(LayoutResFragment.newInstance(R.layout.intro5));
        u.x(true, new l_2(l_2.a.FLOW));
    }
}
