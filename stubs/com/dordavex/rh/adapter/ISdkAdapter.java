// Replaces the fusion SDK (outside code that can not be had): only what the channel plug-in uses.
package com.dordavex.rh.adapter;

import android.app.Activity;
import android.content.Context;

import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;

import java.util.HashMap;

import org.json.JSONObject;

public interface ISdkAdapter {
    void init(Activity activity, String appId, JSONObject metaData, HashMap<String, Object> map, RHInitLisener listener);

    boolean exit(Activity activity, RHExitListener exitListener);

    void onApplicationInit(Context ctx);

    void applicationDestroy(Context mainApplication);

    boolean startWelcomanie(Activity mainActivity);
}
