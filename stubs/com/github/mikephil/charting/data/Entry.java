// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// One value of a data set: its x position and y value, as the app hands them.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
