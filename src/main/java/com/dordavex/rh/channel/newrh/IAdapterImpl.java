/*
 * Connects the game's adapter interfaces to a third-party game SDK: one object serves as the SDK,
 * activity, helper, user and pay adapter, while application hooks come from a lazily created
 * IApplicationImpl. init must run first, because it obtains the SDK instance that login, pay, exit
 * and the resume and pause handlers use, and it registers the logout and exit runnables. Those
 * runnables read rhLogoutLisenter and rhExitListener when they fire, so setLogoutLisenter and exit
 * must store them before the SDK calls back. The initSuccess flag, set in the init callback,
 * decides whether resume and pause show or hide the floating button.
 */
package com.dordavex.rh.channel.newrh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.game.sdk.FYGameSDK;
import com.game.sdk.OnSDKInitListener;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;
import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentCancelMsg;
import com.game.sdk.domain.PaymentErrorMsg;
import com.dordavex.rh.adapter.IActivityAdapter;
import com.dordavex.rh.adapter.IAdapter;
import com.dordavex.rh.adapter.IApplicationAdapter;
import com.dordavex.rh.adapter.IHelperAdapter;
import com.dordavex.rh.adapter.IPayAdapter;
import com.dordavex.rh.adapter.ISdkAdapter;
import com.dordavex.rh.adapter.IUserAdapter;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.entity.RHUserInfo;
import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;
import com.dordavex.rh.listener.RHPayLisenter;
import com.jinwan.pay.SjyxPaymentInfo;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Every getter except getIApplicationAdapter returns this same instance, so the adapter views
 * share one set of fields.
 */
public class IAdapterImpl implements IAdapter, ISdkAdapter, IActivityAdapter, IHelperAdapter, IUserAdapter, IPayAdapter {

    /** sdk管理实例 **/
    FYGameSDK fyGameSDK;

    /** 游戏界面进入的时候的角色信息 **/
    GameRoleInfo info = null;

    /** 注销接口 **/
    RHLogoutLisenter rhLogoutLisenter = null;

    /**
     * Set to true only in the SDK's init-success callback and never cleared; onResume and onPause
     * check it before touching the floating button.
     */
    boolean initSuccess;
    
    /**
     * Assigned by exit and read by the exit runnable registered in init, so the SDK's exit
     * callback reaches the listener from the most recent exit call.
     */
    RHExitListener rhExitListener;

    /** 返回渠道id **/
    @Override
    public String[] getRHID() {
        // Builds a new two-element array on each call.
        return new String[] { "483", "156" };
    }

    /** 返回IActivityAdapter **/
    @Override
    public IActivityAdapter getIActivityAdapter() {
        return this;
    }

    /** 返回IApplicationAdapter 程序的生命周期内使用此接口 **/
    IApplicationAdapter iAppAdapter;

    @Override
    public IApplicationAdapter getIApplicationAdapter() {

        // Created on the first request and cached, so later calls return the same instance.
        if (iAppAdapter == null) {
            iAppAdapter = new IApplicationImpl();
        }

        return iAppAdapter;
    }

    /** 返回IHelperAdapter **/
    @Override
    public IHelperAdapter getIHelperAdapter() {
        return this;
    }

    /** 返回IPayAdapter **/
    @Override
    public IPayAdapter getIPayAdapter() {
        return this;
    }

    /** 返回ISdkAdapter **/
    @Override
    public ISdkAdapter getISdkAdapter() {
        return this;
    }

    /** 返回IUserAdapter **/
    @Override
    public IUserAdapter getIUserAdapter() {
        return this;
    }

    /**
     * 执行登录事件</br> <b>备注</b>： 调用第三方渠道登录接口
     * 
     * @param activity
     *            主activity
     * @param listener
     */
    @Override
    public void login(final Activity activity, final RHLoginListener listener) {
        Log.i("blend", "login");
        
        // Uses the SDK instance obtained in init, so login must follow init; both outcomes are
        // reported through the single RHLoginListener.
        fyGameSDK.login(activity, false, new OnLoginListener() {
            
            @Override
            public void loginSuccess(LogincallBack loginCback) {
                RHUserInfo loginMessage = new RHUserInfo();
                // result是判断登录是否成功的标志, true:成功; false:失败（或取消）
                loginMessage.setMessage("登录成功");
                loginMessage.setResult(true);
                loginMessage.setUid(loginCback.userId); // 用户id
                loginMessage.setToken(loginCback.sign); // 用户校验字符串
                loginMessage.setUserName(loginCback.username); // 登录用户名
                loginMessage.setLaString(loginCback.logintime + "");

                // The game receives the user info before the floating button is created.
                listener.onSuccess(loginMessage);
                Log.e("kk", "登录成功11111");
                
                /** 可以在登陆成功之后操作!*/
                fyGameSDK.createFloatButton();

            }
            
            @Override
            public void loginError(LoginErrorMsg errMsg) {
                RHUserInfo loginMessage = new RHUserInfo();
                loginMessage.setMessage("登录失败");
                loginMessage.setResult(false);
                // Failure also goes through onSuccess; the caller tells it apart only by result
                // false, and no uid, token or user name is filled in.
                listener.onSuccess(loginMessage);
            }
        });
    }

    /**
     * 设置登出冲登陆界面的接口监听</br> <b>备注</b>： 设置登出冲登陆页面的接口监听
     * 
     * @param lisenter
     */
    @Override
    public void setLogoutLisenter(RHLogoutLisenter lisenter) {
        Log.i("blend", "setLogoutLisenter");
        // Held for the logout runnable registered in init, so whichever listener is set here when
        // the SDK logs out is the one notified.
        this.rhLogoutLisenter = lisenter;
    }

    /**
     * 游戏进入游戏界面调用此方法</br> <b>备注</b>： 角色信息
     * 
     * @param activity
     *            主activity
     * @param gameRoleInfo
     *            游戏角色信息
     */
    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
        Log.i("blend", "setGameRoleInfo");
        // Only a reference is kept; getGameRoleInfo hands back the same object, while pay uses its
        // own gameRoleInfo argument.
        this.info = gameRoleInfo;
    }

    /**
     * 获得游戏界面中保存的角色信息
     * 
     * @return 游戏角色信息
     */
    @Override
    public GameRoleInfo getGameRoleInfo() {
        return info;
    }

    /** 暂时不用管 **/
    @Override
    public boolean loginResult(int what, String token, JSONObject json) {
        // Ignores its arguments and always returns false.
        return false;
    }

    
    /**
     * @Description: 操作渠道sdk初始化<br/>
     * 
     */
    @Override
    public void init(Activity activity, String appId, JSONObject metaData, HashMap<String, Object> map,
            final RHInitLisener listener) {
        Log.i("blend", "jw init");

        // Every later SDK call in this class goes through this field.
        fyGameSDK = FYGameSDK.defaultSDK();

        //自行选择是否开启登出
        fyGameSDK.openLogout();
        
        //初始化
        fyGameSDK.initSDK(activity, new OnSDKInitListener() {
            
            @Override
            public void initSuccess() {
                //当初始化成功
                initSuccess = true;
                // The flag is set before the game hears of success, so a resume triggered from the
                // game's handler already shows the button.
                listener.Success("success");
            }
            
            @Override
            public void initFailure() {
                // initSuccess stays false here, so onResume and onPause skip the floating button.
                listener.fail("fail");
            }
        }, new Runnable() {
            
            @Override
            public void run() {
                /** 注销成功后会回调此方法, 切回登陆界面*/
                rhLogoutLisenter.logoutSuccess();
            }
        }, new Runnable() {

            @Override
            public void run() {
                /** 退出成功后会回调此方法, 用来操作退出游戏操作*/
                rhExitListener.success("exit");
            }
            
        });
    }

    /**
     * 操作渠道退出窗口</br> <b>备注</b>：
     * 
     * @param activity
     *            主activity
     * @param exitListener
     *            退出回调
     */
    @Override
    public boolean exit(Activity activity, RHExitListener exitListener) {
        Log.i("blend", "exit");
        
        // Stored before exitSDK so the exit runnable from init can reach it when the SDK finishes
        // exiting.
        rhExitListener = exitListener;
        fyGameSDK.exitSDK();
        // Returns true on every call; the exit outcome reaches the game only through exitListener.
        return true;
    }

    /**
     * 类似application，是app一启动就执行的事件
     */
    @Override
    public void onApplicationInit(Context ctx) {
        Log.i("blend", "onApplicationInit");
    }

    @Override
    public void applicationDestroy(Context mainApplication) {
        Log.i("blend", "applicationDestroy");

    }

    @Override
    public boolean startWelcomanie(Activity mainActivity) {
        Log.i("blend", "startWelcomanie");
        // Always returns true.
        return true;
    }

    /**
     * @Description: 操作渠道支付接口；<br/>
     * 
     */
    @Override
    public void pay(final Activity activity, JSONObject extData, final SjyxPaymentInfo payInfo, GameRoleInfo gameRoleInfo,
            final RHPayLisenter listener) {
        Log.i("blend", "pay");

        
        // The SDK call is posted to the activity's UI thread, so pay returns before the payment
        // flow starts and results arrive later through listener.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Only payInfo fields are passed on; extData and the gameRoleInfo argument are not
                // used.
                fyGameSDK.pay(activity, payInfo.getRoleid(), payInfo.getAmount(), payInfo.getServerId(), payInfo.getProductname(), payInfo.getGameMoney(), payInfo.getBillNo(), new OnPaymentListener() {
                    
                    // Success reaches the game's listener with "close", a failure or cancel with
                    // "fail" or "cancel".
                    @Override
                    public void paymentSuccess(PaymentCallbackInfo payCback) {
                        //当支付成功
                        listener.success("close");
                    }
                    
                    @Override
                    public void paymentError(PaymentErrorMsg errMsg) {
                        //当支付失败
                        listener.fail("fail");
                    }
                    
                    @Override
                    public void paymentCancel(PaymentCancelMsg cancelMsg) {
                        //玩家取消
                        listener.fail("cancel");
                    }
                });

            }
        });
    }

    @Override
    public HashMap<String, Object> getInitMap(HashMap<String, Object> hashMap) {
        // Returns the given map unchanged, as do getLoginMap and getPayMap.
        return hashMap;
    }

    @Override
    public HashMap<String, Object> getLoginMap(HashMap<String, Object> hashMap) {
        return hashMap;
    }

    @Override
    public HashMap<String, Object> getPayMap(HashMap<String, Object> hashMap) {
        return hashMap;
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.i("blend", "onNewIntent");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i("blend", "onActivityResult");
    }

    @Override
    public void onCreate(Activity activity) {
        Log.i("blend", "onApplicationCreate");
    }

    @Override
    public void onStart(Activity activity) {
        Log.i("blend", "onStart");
    }

    @Override
    public void onResume(Activity activity) {
        Log.i("blend", "onResume");
        
        // Skipped until init has succeeded, since the button needs an initialized SDK.
        if(initSuccess) {
            //回到前台时重新显示浮动按钮
            fyGameSDK.createFloatButton();
        }
    }

    @Override
    public void onPause(Activity activity) {
        Log.i("blend", "onPause");
        
        // Mirrors onResume: the button is removed only once init has succeeded.
        if(initSuccess) {
            //当游戏切换后台, 请移除浮动按钮
            fyGameSDK.removeFloatButton();
        }
    }

    @Override
    public void onStop(Activity activity) {
        Log.i("blend", "onStop");
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.i("blend", "onDestroy");

    }

    @Override
    public void onRestart(Activity activity) {
        Log.i("blend", "onRestart");
    }

    /**
     * Does nothing.
     */
    @Override
    public void switchUser(Activity activity, String userName) {
    
    }

}
