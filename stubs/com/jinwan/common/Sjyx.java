// Replaces the fusion SDK (outside code that can not be had): its facade, which loads the channel
// plug-in by name and routes each call of the game to it, turning the plug-in's answers into the game's.
package com.jinwan.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dordavex.rh.adapter.IAdapter;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex.rh.listener.RHPayLisenter;
import com.jinwan.pay.SjyxPaymentInfo;
import com.jinwan.user.LoginInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class Sjyx {
    /** The channel plug-in that this build carries. */
    private static final String ADAPTER = "com.dordavex.rh.channel.newrh.IAdapterImpl";
    private static IAdapter adapter;

    /** Run once as the app starts, by SjyxApplication. */
    static void loadAdapter() {
        try {
            adapter = (IAdapter) Class.forName(ADAPTER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no channel plug-in " + ADAPTER, e);
        }
    }

    public static IAdapter getAdapter() {
        return adapter;
    }

    public static void startWelcomanie(Activity activity) {
        adapter.getISdkAdapter().startWelcomanie(activity);
    }

    public static void applicationInit(Context ctx) {
        adapter.getISdkAdapter().onApplicationInit(ctx);
    }

    public static void applicationDestroy(Context ctx) {
        adapter.getISdkAdapter().applicationDestroy(ctx);
    }

    public static void onCreate(Activity activity) {
        adapter.getIActivityAdapter().onCreate(activity);
    }

    public static void onResume(Activity activity) {
        adapter.getIActivityAdapter().onResume(activity);
    }

    public static void onPause(Activity activity) {
        adapter.getIActivityAdapter().onPause(activity);
    }

    public static void onRestart(Activity activity) {
        adapter.getIActivityAdapter().onRestart(activity);
    }

    public static void onstop(Activity activity) {
        adapter.getIActivityAdapter().onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        adapter.getIActivityAdapter().onDestroy(activity);
    }

    public static void onNewIntent(Intent intent) {
        adapter.getIActivityAdapter().onNewIntent(intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        adapter.getIActivityAdapter().onActivityResult(activity, requestCode, resultCode, data);
    }

    /** A logout in the channel reaches the game's onLogout. */
    public static void setUserListener(UserApiListenerInfo listener) {
        adapter.getIUserAdapter().setLogoutLisenter(() -> listener.onLogout("logout"));
    }

    public static void initInterface(Activity activity, int appId, String appKey, String agent, boolean flag,
                                     InitListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appKey", appKey);
        map.put("agent", agent);
        map.put("flag", flag);
        adapter.getISdkAdapter().init(activity, String.valueOf(appId), new JSONObject(map),
                adapter.getIHelperAdapter().getInitMap(map), new RHInitLisener() {
                    @Override
                    public void Success(String msg) {
                        listener.Success(msg);
                    }

                    @Override
                    public void fail(String msg) {
                        listener.fail(msg);
                    }
                });
    }

    public static void login(Activity activity, LoginInfo loginInfo, ApiListenerInfo listener) {
        adapter.getIUserAdapter().login(activity, user -> listener.onSuccess(new LoginMessageInfo(
                String.valueOf(user.isResult()), user.getMessage(), user.getUid(), user.getToken(),
                user.getUserName(), user.getLaString())));
    }

    public static void setExtData(Activity activity, String extra, String type, String roleId, String roleName,
                                  String roleLevel, String serverId, String serverName, String balance, String vip,
                                  String logo, long roleTime, long localTime) {
        adapter.getIUserAdapter().setGameRoleInfo(activity, new GameRoleInfo(extra, type, roleId, roleName,
                roleLevel, serverId, serverName, balance, vip, logo, roleTime, localTime));
    }

    /** The game hears of every end of the payment screen through onSuccess, with its message. */
    public static void payment(Activity activity, SjyxPaymentInfo payInfo, ApiListenerInfo listener) {
        adapter.getIPayAdapter().pay(activity, new JSONObject(), payInfo,
                adapter.getIUserAdapter().getGameRoleInfo(), new RHPayLisenter() {
                    @Override
                    public void success(String msg) {
                        listener.onSuccess(msg);
                    }

                    @Override
                    public void fail(String msg) {
                        listener.onSuccess(msg);
                    }
                });
    }

    public static void exit(Activity activity, ExitListener listener) {
        adapter.getISdkAdapter().exit(activity, listener::ExitSuccess);
    }
}
