// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// The legend: only ComponentBase.setEnabled, a no-op.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
