// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// Base of the chart components: only the enabled flag.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
