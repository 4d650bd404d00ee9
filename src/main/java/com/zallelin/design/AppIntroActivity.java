/*
 * Shows a five-slide introduction built from layout resources, in immersive mode with the flow
 * animation between slides; whether the user skips or finishes, the same BackPressHelper.reset
 * call runs with this activity.
 */
package com.zallelin.design;

import android.os.Bundle;

import com.github.paolorotolo.appintro.AppIntro;

import app.media.downloads.LayoutResFragment;

import androidx.fragment.app.Fragment;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class AppIntroActivity extends AppIntro {
    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // Skip and done share one outcome, so the two handlers stay identical.
        BackPressHelper.reset(this);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        BackPressHelper.reset(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setImmersiveMode(true, false);
        addSlide(LayoutResFragment.newInstance(R.layout.intro1));
        addSlide(LayoutResFragment.newInstance(R.layout.intro2));
        addSlide(LayoutResFragment.newInstance(R.layout.intro3));
        addSlide(LayoutResFragment.newInstance(R.layout.intro4));
        addSlide(LayoutResFragment.newInstance(R.layout.intro5));
        setFlowAnimation();
    }
}
