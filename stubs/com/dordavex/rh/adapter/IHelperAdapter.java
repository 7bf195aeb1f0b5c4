// Replaces the fusion SDK (outside code that can not be had): only what the channel plug-in uses.
package com.dordavex.rh.adapter;

import java.util.HashMap;

public interface IHelperAdapter {
    HashMap<String, Object> getInitMap(HashMap<String, Object> hashMap);

    HashMap<String, Object> getLoginMap(HashMap<String, Object> hashMap);

    HashMap<String, Object> getPayMap(HashMap<String, Object> hashMap);
}
