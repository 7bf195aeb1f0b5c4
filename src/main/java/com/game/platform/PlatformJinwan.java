/*
 * Links the Cocos2d-x Lua game to the Sjyx SDK. Lua calls these static methods, which run SDK work
 * on the Android UI thread through the stored activity, and results go back to Lua on the GL
 * thread. Every method shares two static fields: the current activity, set by initPlatform or
 * setCurrentActivity, and the Lua callback handle last stored by login, switchAccount, logout or
 * pay. Login results reach that handle as pipe-joined strings, while SDK logout events reach Lua
 * through a named global function instead. initPlatform must run first, since most methods
 * dereference the stored activity.
 */
package com.game.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.jinwan.common.ApiListenerInfo;
import com.jinwan.common.ExitListener;
import com.jinwan.common.InitListener;
import com.jinwan.common.LoginMessageInfo;
import com.jinwan.common.Sjyx;
import com.jinwan.common.UserApiListenerInfo;
import com.jinwan.pay.SjyxPaymentInfo;
import com.jinwan.user.LoginInfo;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class PlatformJinwan {
    private static final String TAG = "JNI_GameSdk";
    /**
     * Null until initPlatform or setCurrentActivity runs; calls made before then dereference null.
     */
    private static Activity _gameActivity = null;
    /**
     * Handle of the Lua function that the next recallLua calls. login, switchAccount, logout and
     * pay each overwrite it, so only the latest request's handle is kept.
     */
    private static int _luaFunc = 0;

    public static void setLuaFunc(int luaFunc) {
        Log.e(TAG, "setLuaFunc calling...luaFunc=" + luaFunc);
        _luaFunc = luaFunc;
    }

    /**
     * _luaFunc is copied into the runnable when recallLua is called, so a later setLuaFunc does
     * not redirect a reply that is already queued. The call is queued to the GL thread, where the
     * Lua state runs, and the handle is released after its one reply.
     */
    public static void recallLua(String data) {
        // Calls the Lua callback once on the GL thread, then releases it
        class LuaRunnable implements Runnable {
            public int luaFunc;
            public String data;

            public LuaRunnable(int luaFunc, String data) {
                this.luaFunc = luaFunc;
                this.data = data;
            }

            @Override
            public void run() {
                try {
                    Log.e(TAG, "recallLua calling...luaFunc=" + luaFunc);
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, this.data);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        }
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new LuaRunnable(_luaFunc, data));
    }

    /**
     * Calls a Lua global function by name with one string argument on the GL thread. Unlike
     * recallLua, there is no handle to release, so this can be called any number of times.
     */
    public static void javaCallLuaFunc(final String luaFunctionName, final String value) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "javaCallLuaFunc calling...;luaFunctionName=" + luaFunctionName + ";value=" + value);
                    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(luaFunctionName, value);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        });
    }

    //切换帐号提示框，之后从lua重新登录游戏
    public static void changeAccountTip() {
        // setCancelable(false) blocks Back and outside taps, so the OK button is the only way to
        // close the dialog. That button tells Lua through floatSwitchAccount to start a fresh
        // login. It is triggered by the SDK logout listener set in initPlatform.
        AlertDialog.Builder ab = new AlertDialog.Builder(_gameActivity);
        ab.setMessage("请重新登录游戏！");
        ab.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                javaCallLuaFunc("floatSwitchAccount", "");
            }
        });
        ab.setCancelable(false);
        ab.show();
    }

    //销毁游戏
    public static void destroyGame() {
        // finish() only asks the activity to close. System.exit(0) then ends the process at once,
        // so later lifecycle callbacks may not run.
        _gameActivity.finish();
        System.exit(0);
    }

    public static Activity getGameActivity() {
        return _gameActivity;
    }

    /**
     * Stores the activity, then starts the SDK in this order: welcome screen, application init,
     * onCreate, logout listener, and initInterface with the configured id and key. Any exception
     * is logged and swallowed, so the game keeps running without a working SDK. The init listener
     * only logs, so Lua never learns the init result.
     */
    public static void initPlatform(Activity gameActivity) {
        _gameActivity = gameActivity;
        try {
            Sjyx.startWelcomanie(_gameActivity);
            Sjyx.applicationInit(_gameActivity);
            Sjyx.onCreate(_gameActivity);

            //切换帐号回调方法
            Sjyx.setUserListener(new UserApiListenerInfo() {
                @Override
                public void onLogout(Object obj) {
                    super.onLogout(obj);
                    changeAccountTip();
                }
            });

            Log.e(TAG, "init start...");
            Sjyx.initInterface(_gameActivity, PlatformConfig.appid, PlatformConfig.appKey, "", true,
                    new InitListener() {

                        @Override
                        public void fail(String msg) {
                            Log.e(TAG, "init fail..." + msg);
                        }

                        @Override
                        public void Success(String msg) {
                            System.out.println("-----msg:" + msg);
                            Log.e(TAG, "init success..." + msg);
                        }

                    });


        } catch (Exception e1) {
            e1.printStackTrace();
            Log.e(TAG, e1.getMessage(), e1);
        }

    }

    /**
     * Replaces the stored activity without running SDK init again; all later calls use the new
     * activity.
     */
    public static void setCurrentActivity(Activity gameActivity) {
        Log.e(TAG, "setCurrentActivity calling...");
        _gameActivity = gameActivity;
    }

    /**
     * The runOnUiThread call is outside the try, so a null activity throws to the caller. The SDK
     * login result goes to luaFunc as success|uid|token; for example, uid 1001 and token abc give
     * success|1001|abc. A null result or an empty uid gives fail|xx|xx instead.
     */
    public static void login(final int luaFunc) {
        Log.e(TAG, "login calling...");
        _gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "login run calling...");
                    // Stored before Sjyx.login so that the listener's recallLua answers this
                    // request's handle.
                    setLuaFunc(luaFunc);

                    LoginInfo loginInfo = new LoginInfo();
                    loginInfo.setAppid(PlatformConfig.appid); // 应用id
                    loginInfo.setAppkey(PlatformConfig.appKey); // 应用key
                    loginInfo.setAgent("");
                    // Every login sends this fixed server id, whatever server the player is on.
                    loginInfo.setServer_id("001");
                    loginInfo.setOritation("portrait"); // 显示方向"portrait"竖屏,"landscape"横屏
                    Sjyx.login(_gameActivity, loginInfo, new ApiListenerInfo() {

                        @Override
                        public void onSuccess(Object obj) {
                            super.onSuccess(obj);
                            if (obj != null) {
                                LoginMessageInfo data = (LoginMessageInfo) obj;
                                String result = data.getResult();
                                String msg = data.getMessage();
                                String userName = data.getUserName();
                                String uid = data.getUid();
                                String timeStamp = data.getTimestamp();
                                String token = data.getToken();
                                // A non-empty uid is the only test for success; the SDK's result
                                // and message fields are logged but not checked.
                                if (uid != null && !uid.isEmpty()) {
                                    recallLua("success|" + uid + "|" + token);
                                    Toast.makeText(_gameActivity, "登录成功", Toast.LENGTH_LONG).show();
                                    Log.i("kk", "登录结果result:" + result + "|msg:" + msg + "|username:" + userName + "|uid:" + uid + "|timeStamp:" + timeStamp);
                                } else {
                                    recallLua("fail" + "|xx" + "|xx");
                                    Toast.makeText(_gameActivity, "登录失败", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                recallLua("fail" + "|xx" + "|xx");
                                Toast.makeText(_gameActivity, "登录失败", Toast.LENGTH_LONG).show();
                            }
                        }

                    });
                } catch (Exception ex) {
                    // An exception while starting the login still answers Lua with fail|xx|xx, so
                    // the Lua side always gets a reply.
                    recallLua("fail" + "|xx" + "|xx");
                    Toast.makeText(_gameActivity, "登录失败", Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }

    public static void switchAccount(final int luaFunc) {
        Log.e(TAG, "switchAccount calling...");
        _gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "switchAccount run calling...");
                    setLuaFunc(luaFunc);

                    // Each call replies fail|xx|xx and shows a toast pointing the player to the
                    // floating button. Account changes made there arrive through the logout
                    // listener instead.
                    recallLua("fail" + "|xx" + "|xx");
                    Toast.makeText(_gameActivity, "请使用浮标内切换", Toast.LENGTH_LONG).show();

                } catch (Exception ex) {
                    recallLua("fail" + "|xx" + "|xx");
                    Toast.makeText(_gameActivity, "登录失败", Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }


    /**
     * Only records luaFunc as the current callback handle, on the UI thread.
     */
    public static void logout(final int luaFunc) {
        Log.e(TAG, "logout calling...luaFunc=" + luaFunc);
        _gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "logout run calling...");
                    setLuaFunc(luaFunc);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }

    /**
     * @param orderId     订单号
     * @param money       金额
     * @param productName 商品名称
     * @param productId   产品Id
     * @param uid         玩家Id
     * @param uname       玩家名称
     * @param ulv         玩家等级
     * @param server_id   区服Id
     * @param serverName  区服名称
     * @param vip         Vip等级
     * @param cash        玩家余额
     */
    public static void pay(final int luaFunc, final String orderId,
                           final int money, final String productName,
                           final String productId, final String uid,
                           final String uname, final String ulv,
                           final String server_id, final String serverName,
                           final String ext, final String vip, final String cash) {
        Log.e(TAG, "pay calling...");
        Log.e(TAG, "luaFunc=" + luaFunc);
        // The order is built and sent on the UI thread. The SDK listener only logs when the
        // payment screen closes, so no result goes to luaFunc from this method.
        _gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "pay run calling...");
                    setLuaFunc(luaFunc);
                    SjyxPaymentInfo payInfo = new SjyxPaymentInfo();
                    payInfo.setAppId(PlatformConfig.appid); //应用id
                    payInfo.setAppKey(PlatformConfig.appKey); //应用Key
                    payInfo.setAgent(""); //渠道

                    payInfo.setServerId(server_id); //服务器Id
                    payInfo.setRolename(uname); //游戏角色名
                    payInfo.setLevel(ulv); // 游戏角色等级
                    // uid fills both the role id and the game uid. Likewise, orderId fills both
                    // the bill number and the extra info below.
                    payInfo.setRoleid(uid); // 游戏角色id
                    payInfo.setGameuid(uid); //游戏角色id
                    payInfo.setProductname(productName); // 商品名称
                    // The int amount is turned into a decimal string, for example 6 becomes "6".
                    payInfo.setAmount(money + ""); //商品金额
                    payInfo.setBillNo(orderId); //游戏内部订单号
                    payInfo.setExtraInfo(orderId); //扩展信息
                    payInfo.setUid("");
                    payInfo.setMultiple(10);
                    payInfo.setGameMoney("元宝");

                    Sjyx.payment(_gameActivity, payInfo, new ApiListenerInfo() {
                        @Override
                        public void onSuccess(Object obj) {
                            super.onSuccess(obj);
                            if (obj != null) {
                                Log.i("kk", "充值界面关闭" + obj.toString());
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }

    /**
     * Runs the SDK exit flow on the UI thread. Only ExitSuccess ends the game, through
     * destroyGame; fail leaves the game running. luaFunc is logged but not stored.
     */
    public static void exitGame(final int luaFunc) {
        Log.e(TAG, "exit calling...");
        Log.e(TAG, "luaFunc=" + luaFunc);
        _gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "exitGame run calling...");
                    Sjyx.exit(_gameActivity, new ExitListener() {
                        @Override
                        public void fail(String msg) {
                        }

                        @Override
                        public void ExitSuccess(String msg) {
                            PlatformJinwan.destroyGame();
                        }

                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }

    /**
     * Sends role data to the SDK on the UI thread. levelUp and createRole are sent as they are,
     * loginSuccess becomes enterServer, and any other type is sent as an empty string. time must
     * parse as a long, for example "123" gives 123. A non-numeric or null time, or a null
     * roleName, throws inside the try and is only logged, so nothing is sent.
     */
    public static void submitLoginInfo(final String type, final String time, final String roleId, final String roleName, final String serverId, final String serverName, final String lv, final String money, final String vip) {
        _gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String type_str = "";
                    String sentRoleName;
                    // An empty role name is sent as default.
                    if (roleName.equals("")) {
                        sentRoleName = "default";
                    } else {
                        sentRoleName = roleName;
                    }

                    if (type.equals("levelUp")) {
                        type_str = "levelUp";
                    } else if (type.equals("createRole")) {
                        type_str = "createRole";
                    } else if (type.equals("loginSuccess")) {
                        type_str = "enterServer";
                    }

                    // Device time in milliseconds is sent alongside the game-supplied time.
                    long local_time = System.currentTimeMillis();

                    long time_long = Long.parseLong(time);

                    //logo为角色头像，没有则传“无”
                    Sjyx.setExtData(_gameActivity, "", type_str, roleId, sentRoleName, lv, serverId, serverName, money, vip, "无", time_long, local_time);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }

    /**
     * Each lifecycle method passes the stored activity to the matching Sjyx call.
     */
    public static void onResume() {
        Sjyx.onResume(_gameActivity);
    }

    public static void onPause() {
        Sjyx.onPause(_gameActivity);
    }

    /**
     * Undoes applicationInit and onCreate from initPlatform in the reverse order.
     */
    public static void onDestroy() {
        Sjyx.onDestroy(_gameActivity);
        Sjyx.applicationDestroy(_gameActivity);
    }

    public static void onRestart() {
        Sjyx.onRestart(_gameActivity);
    }

    public static void onStop()
	{
		Sjyx.onstop(_gameActivity);
	}
	
	/**
	 * Unlike the other lifecycle methods, passes only the intent and not the stored activity.
	 */
	public static void onNewIntent(Intent intent) {
		Sjyx.onNewIntent(intent);
	}

    /**
     * Passes the request code, result code and data on unchanged, together with the stored
     * activity.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Sjyx.onActivityResult(_gameActivity, requestCode, resultCode, data);
    }
}
