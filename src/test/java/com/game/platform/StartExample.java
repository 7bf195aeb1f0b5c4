package com.game.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.game.sdk.FYGameSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the host starts AppActivity, then this plays the game's Lua scripts and the player, and
 * prints what Lua and the log receive. Run by name: mvn test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        FYGameSDK.defaultSDK().enterAccount("player1"); // the player, on the SDK's login screen
        PlatformJinwan.login(1);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        PlatformJinwan.submitLoginInfo("loginSuccess", "1700000000", "role1", "Hero", "s1", "Server 1", "1", "0", "0");
        PlatformJinwan.pay(2, "bill-1", 6, "60 gems", "p1", "role1", "Hero", "1", "s1", "Server 1", "", "0", "0");
        PlatformJinwan.switchAccount(3);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        PlatformJinwan.logout(4);
        AppUtils.setClipText("invite-42");
        System.out.println("clipboard: " + AppUtils.getClipText());
        FYGameSDK.defaultSDK().clickFloatLogout(); // the player, on the float button
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("dialog: " + shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
