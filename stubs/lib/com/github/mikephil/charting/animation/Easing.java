// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: easing curves for animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    public static final TimeInterpolator EaseInOutQuad = t -> t < 0.5f ? 2 * t * t : 1 - (2 - 2 * t) * (2 - 2 * t) / 2;
}
