// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// Keeps the description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
