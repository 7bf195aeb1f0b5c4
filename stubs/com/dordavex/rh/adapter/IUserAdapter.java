// Replaces the fusion SDK (outside code that can not be had): only what the channel plug-in uses.
package com.dordavex.rh.adapter;

import android.app.Activity;

import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;

import org.json.JSONObject;

public interface IUserAdapter {
    void login(Activity activity, RHLoginListener listener);

    void setLogoutLisenter(RHLogoutLisenter lisenter);

    void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo);

    GameRoleInfo getGameRoleInfo();

    boolean loginResult(int what, String token, JSONObject json);

    void switchUser(Activity activity, String userName);
}
