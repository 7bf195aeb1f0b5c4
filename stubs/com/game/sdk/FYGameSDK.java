// Stands in for the channel SDK, a sign-in and billing service that is not rebuilt.
// It logs what it gets and answers as its screens would, with the player's inputs given by calls.
package com.game.sdk;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;
import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

public class FYGameSDK {
    private static final String TAG = "FYGameSDK";
    private static final FYGameSDK sdk = new FYGameSDK();

    private boolean logoutOpen, floatButtonShown, paid;
    private String account = "";
    private Runnable onLogout, onExit;

    public static FYGameSDK defaultSDK() {
        return sdk;
    }

    public void openLogout() {
        Log.i(TAG, "openLogout");
        logoutOpen = true;
    }

    public void initSDK(Activity activity, OnSDKInitListener listener, Runnable onLogout, Runnable onExit) {
        Log.i(TAG, "initSDK");
        this.onLogout = onLogout;
        this.onExit = onExit;
        listener.initSuccess();
    }

    /** The player enters this account on the login screen, which is not rebuilt; none is a cancel. */
    public void enterAccount(String account) {
        Log.i(TAG, "enterAccount " + account);
        this.account = account;
    }

    public void login(Activity activity, boolean flag, OnLoginListener listener) {
        Log.i(TAG, "login " + account);
        if (account.isEmpty()) {
            listener.loginError(new LoginErrorMsg());
            return;
        }
        LogincallBack back = new LogincallBack();
        back.userId = account;
        back.username = account;
        back.logintime = System.currentTimeMillis();
        back.sign = Integer.toHexString((account + back.logintime).hashCode());
        listener.loginSuccess(back);
    }

    public void createFloatButton() {
        Log.i(TAG, "createFloatButton");
        floatButtonShown = true;
    }

    public void removeFloatButton() {
        Log.i(TAG, "removeFloatButton");
        floatButtonShown = false;
    }

    /** The player taps logout on the float button. */
    public void clickFloatLogout() {
        Log.i(TAG, "clickFloatLogout shown=" + floatButtonShown);
        if (floatButtonShown && logoutOpen) {
            onLogout.run();
        }
    }

    /** Stands for the player confirming the SDK's exit. */
    public void exitSDK() {
        Log.i(TAG, "exitSDK");
        onExit.run();
    }

    /** Billing answers unpaid unless a test's own call sets it paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void pay(Activity activity, String roleId, String amount, String serverId, String productName,
                    String gameMoney, String billNo, OnPaymentListener listener) {
        Log.i(TAG, "pay " + roleId + "|" + amount + "|" + serverId + "|" + productName + "|" + gameMoney + "|" + billNo
                + " paid=" + paid);
        if (paid) {
            listener.paymentSuccess(new PaymentCallbackInfo());
        } else {
            listener.paymentError(new PaymentErrorMsg());
        }
    }
}
