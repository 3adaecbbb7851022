/*
 * Three no-argument callbacks that an implementer supplies for the stages of a background job.
 */
package com.ixlevex.mybudgetbook.utility;

public interface OnBackground {
    void onPreExecute();
    void doInBackground();
    void onPostExecute();
}
