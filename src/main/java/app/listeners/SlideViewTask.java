/*
 * Shows a view and animates it down by its own measured height over 500 ms.
 */
package app.listeners;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.zallelin.design.PlayVideoActivitys;

/**
 * Makes the view visible and slides it down by its own height.
 */
public final class SlideViewTask implements Runnable {
    private final PlayVideoActivitys activity;
    private final View view;

    public SlideViewTask(PlayVideoActivitys activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
        // The animation moves the view only along y, from 0 to getHeight(); if the view has not
        // been laid out yet, the height is 0 and the view does not move.
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, view.getHeight());
        animation.setDuration(500L);
        // fillAfter keeps the view drawn at its end position after the animation finishes.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
