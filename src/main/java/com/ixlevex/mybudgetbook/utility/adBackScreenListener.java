/*
 * Declares one callback, BackScreen, taking nothing and returning nothing.
 */
package com.ixlevex.mybudgetbook.utility;

public interface adBackScreenListener {
    void BackScreen();
}
