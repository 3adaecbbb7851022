/*
 * Callback contract for work that BackgroundAsync runs before, during and after its background
 * step.
 */
package com.ixlevex.mybudgetbook.utility;

public interface OnAsyncBackground {

    void doInBackground();

    void onPreExecute();

    void onPostExecute();
}
