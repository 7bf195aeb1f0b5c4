// Replaces the fusion SDK (outside code that can not be had): only what the channel plug-in uses.
package com.dordavex.rh.adapter;

import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationAdapter {
    void applicationAttachBaseContext(Context context);

    void onApplicationConfigurationChanged(Configuration newConfig);

    void onApplicationCreate();

    void onApplicationLowMemory();

    void onApplicationTerminate();
}
