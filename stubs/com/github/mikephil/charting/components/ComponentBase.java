// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// Base of the chart components: setEnabled is a no-op.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }
}
