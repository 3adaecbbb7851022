/*
 * Callback receiving a String value and an int naming its target field.
 */
package com.ixlevex.mybudgetbook.listner;

public interface AddValueListner {
    void onValueAdd(String value,int whichField);
}
