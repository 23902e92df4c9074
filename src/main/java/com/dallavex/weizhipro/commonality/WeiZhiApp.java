/*
 * Keeps a static handle to the running Application, null until onCreate runs, and registers
 * ActivityRouter for every activity's lifecycle callbacks.
 */
package com.dallavex.weizhipro.commonality;

import android.app.Application;

import app.frame.activity.ActivityRouter;

public class WeiZhiApp extends Application {
    private static WeiZhiApp app;

    public static WeiZhiApp getInstance() { return app; }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        registerActivityLifecycleCallbacks(ActivityRouter.getInstance());
    }
}
