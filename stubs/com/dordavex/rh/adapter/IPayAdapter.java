// Replaces the fusion SDK (outside code that can not be had): only what the channel plug-in uses.
package com.dordavex.rh.adapter;

import android.app.Activity;

import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHPayLisenter;
import com.jinwan.pay.SjyxPaymentInfo;

import org.json.JSONObject;

public interface IPayAdapter {
    void pay(Activity activity, JSONObject extData, SjyxPaymentInfo payInfo, GameRoleInfo gameRoleInfo, RHPayLisenter listener);
}
