// Replaces the fusion SDK (outside code that can not be had): its Application, which loads the
// channel plug-in and forwards the app's lifecycle to the plug-in's IApplicationAdapter.
package com.jinwan.common;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class SjyxApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Sjyx.loadAdapter();
        Sjyx.getAdapter().getIApplicationAdapter().applicationAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Sjyx.getAdapter().getIApplicationAdapter().onApplicationCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Sjyx.getAdapter().getIApplicationAdapter().onApplicationConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Sjyx.getAdapter().getIApplicationAdapter().onApplicationLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Sjyx.getAdapter().getIApplicationAdapter().onApplicationTerminate();
    }
}
