// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// The legend holds only its enabled flag.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
