/*
 * Provides a shared fast-out-slow-in interpolator, built once in the static initializer and held
 * in a public constant.
 */
package app.ui.widget;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Commonly used interpolators.
 */
public class Interpolators {

    public static final Interpolator interpolator;

    static {
        new LinearInterpolator();

        // Every read returns this same instance, so all users share one curve that accelerates
        // quickly and decelerates gently.
        interpolator = new FastOutSlowInInterpolator();

        new FastOutLinearInInterpolator();
        new LinearOutSlowInInterpolator();
        new DecelerateInterpolator();
    }

}
