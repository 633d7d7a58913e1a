// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: the chart's description (no text is
// ever set by the app, so nothing is drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
