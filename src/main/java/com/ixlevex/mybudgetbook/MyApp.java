package com.ixlevex.mybudgetbook;

import android.app.Application;
import android.content.Context;

/**
 * The application. Keeps itself in a static field from onCreate, so code without an Activity at
 * hand can reach a Context.
 */
public class MyApp extends Application {

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }
}
