package app.ui.widget;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Commonly used interpolators.
 */
public class Interpolators {

    public static final Interpolator interpolator;

    static {
        // Of these instances only the one assigned to interpolator is kept; the others are created
        // and discarded.
        new LinearInterpolator();

        interpolator = new f.p.a.a.b();

        new f.p.a.a.a();
        new f.p.a.a.c_2();
        new DecelerateInterpolator();
    }

}
