// Stand-in for the Task of Play services (part of the Google Sign-In stand-in; not rebuilt): an
// already finished task holding its result; it is successful when it has one.
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return result != null;
    }

    public TResult getResult() {
        return result;
    }
}
