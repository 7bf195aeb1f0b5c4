/*
 * Drives PlatformJinwan end to end under Robolectric. Each test starts AppActivity, plays the Lua
 * side by calling PlatformJinwan's static methods with a callback handle, and plays the player
 * through the FYGameSDK stub's input calls. Results are checked in the Lua, FYGameSDK, kk and
 * blend log tags, in toasts and in dialogs. The SDK stub is one static object, so its account and
 * paid flags stay as the last call set them. Exit paths run under a temporary SecurityManager that
 * turns System.exit into an exception and records the status.
 */
package com.game.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.dordavex.rh.channel.newrh.IAdapterImpl;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHInitLisener;
import com.game.sdk.FYGameSDK;
import com.jinwan.common.Sjyx;

import java.security.Permission;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job run from the start, as the Lua scripts and the player do it. */
@RunWith(RobolectricTestRunner.class)
public class PlatformJinwanTest {
    /**
     * defaultSDK returns the same static object each time, so enterAccount and setPaid made here
     * are seen by the platform code.
     */
    private final FYGameSDK sdk = FYGameSDK.defaultSDK();
    /**
     * Status passed to System.exit inside catchingExit; stays null if the job never exits.
     */
    private Integer exitStatus;

    private static List<String> logs(String tag) {
        // Keeps only the message text, in logged order, so a test can compare a whole sequence
        // such as an answer followed by its release.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static AppActivity start() {
        // setup() runs create, start, resume and visible, so initPlatform and the resume
        // forwarding have both happened before a test goes on.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static GameRoleInfo role() {
        // The role the plug-in's user adapter holds now, as last set through Sjyx.setExtData.
        return Sjyx.getAdapter().getIUserAdapter().getGameRoleInfo();
    }

    /** Runs the job with System.exit caught, so that this JVM lives on. */
    private void catchingExit(Runnable job) {
        // checkPermission is left empty so every other check passes, including the one made when
        // the finally removes this manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The status is recorded before the throw, because the throw stops the exit and
                // the test reads it afterwards.
                exitStatus = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            job.run();
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void startInitsChannelSdkAndHandsAppLifecycleToPlugin() {
        start();
        assertTrue(logs("JNI_GameSdk").contains("init success...success"));
        // The plug-in's application adapter is a ContextWrapper; a base context on it shows the
        // app's context was handed over.
        assertNotNull(((ContextWrapper) Sjyx.getAdapter().getIApplicationAdapter()).getBaseContext());
    }

    @Test
    public void loginAnswersLuaAndCreatesFloatButton() {
        start();
        sdk.enterAccount("player1");
        PlatformJinwan.login(7);
        String answer = logs("Lua").get(0);
        // The answer is success, account and sign; the stub's sign is the hex hashCode of the
        // account plus login time, so only its hex form can be matched.
        assertTrue(answer, answer.matches("function 7 <- success\\|player1\\|[0-9a-f]+"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("createFloatButton", logs("FYGameSDK").get(logs("FYGameSDK").size() - 1));
    }

    @Test
    public void loginWithEmptyAccountFailsAndCallsHandleOnceThenReleasesIt() {
        start();
        sdk.enterAccount("");
        PlatformJinwan.login(8);
        // An empty account makes the stub call loginError; the handle gets fail|xx|xx and is then
        // released, so Lua sees exactly these two lines in this order.
        assertEquals(List.of("function 8 <- fail|xx|xx", "release 8"), logs("Lua"));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchAccountPointsToFloatButton() {
        start();
        PlatformJinwan.switchAccount(3);
        assertEquals(List.of("function 3 <- fail|xx|xx", "release 3"), logs("Lua"));
        assertEquals("请使用浮标内切换", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floatButtonLogoutAsksLuaToLogInAgain() {
        start();
        sdk.enterAccount("player1");
        PlatformJinwan.login(1);
        PlatformJinwan.logout(9);
        ShadowLog.clear();
        // The stub acts on this tap only when its float button is shown and openLogout has been
        // called; otherwise no dialog appears.
        sdk.clickFloatLogout();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请重新登录游戏！", shadowOf(dialog).getMessage());
        // Nothing reaches Lua until the player confirms the dialog.
        assertTrue(logs("Lua").isEmpty());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirmation reaches Lua through the main looper, so it is idled before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("global floatSwitchAccount <- "), logs("Lua"));
    }

    @Test
    public void payReachesChannelSdkAndItsAnswerComesBack() {
        start();
        sdk.setPaid(true);
        // paid is reset in finally because the stub is shared, so a failed call cannot leave later
        // payments paid.
        try {
            PlatformJinwan.pay(5, "bill1", 6, "gems", "p1", "role9", "Hero", "10", "s1", "S1", "", "0", "100");
        } finally {
            sdk.setPaid(false);
        }
        // Amount 6 arrives as a string, and the game-money name 元宝 comes from PlatformJinwan, not
        // from any argument.
        assertTrue(logs("FYGameSDK").contains("pay role9|6|s1|gems|元宝|bill1 paid=true"));
        assertEquals(List.of("充值界面关闭close"), logs("kk"));

        ShadowLog.clear();
        PlatformJinwan.pay(5, "bill2", 6, "gems", "p1", "role9", "Hero", "10", "s1", "S1", "", "0", "100");
        assertTrue(logs("FYGameSDK").contains("pay role9|6|s1|gems|元宝|bill2 paid=false"));
        // A failed payment also ends in a kk log line, and no answer goes to Lua.
        assertEquals(List.of("充值界面关闭fail"), logs("kk"));
        assertTrue(logs("Lua").isEmpty());
    }

    @Test
    public void submitLoginInfoReachesPlugin() {
        start();
        // The type loginSuccess is stored as enterServer and the empty role name as default; the
        // time string becomes the long roleTime.
        PlatformJinwan.submitLoginInfo("loginSuccess", "1700000000", "r1", "", "s1", "S1", "5", "100", "2");
        GameRoleInfo info = role();
        assertEquals("enterServer", info.type);
        assertEquals("default", info.roleName);
        assertEquals("r1", info.roleId);
        assertEquals("s1", info.serverId);
        assertEquals("5", info.roleLevel);
        assertEquals(1700000000L, info.roleTime);
    }

    @Test
    public void submitLoginInfoMapsTypesKeepsNamesAndDropsBadTime() {
        start();
        // Pairs of input type and expected stored type; logout is stored as an empty type.
        String[][] types = {{"levelUp", "levelUp"}, {"createRole", "createRole"}, {"logout", ""}};
        for (String[] type : types) {
            PlatformJinwan.submitLoginInfo(type[0], "1", "r1", "Hero", "s1", "S1", "5", "100", "2");
            assertEquals(type[1], role().type);
            assertEquals("Hero", role().roleName);
        }
        GameRoleInfo before = role();
        // soon is not a number, so nothing is stored and the same role object stays in place.
        PlatformJinwan.submitLoginInfo("levelUp", "soon", "r1", "Hero", "s1", "S1", "6", "100", "2");
        assertSame(before, role());
    }

    @Test
    public void exitGameFinishesActivityAndEndsProcess() {
        AppActivity activity = start();
        // exitGame finishes the activity and calls System.exit(0), which catchingExit stops and
        // records.
        catchingExit(() -> PlatformJinwan.exitGame(1));
        assertTrue(activity.isFinishing());
        assertEquals(Integer.valueOf(0), exitStatus);
    }

    @Test
    public void lifecycleReachesPlugin() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        assertTrue(logs("FYGameSDK").contains("createFloatButton"));
        // Pause removes the float button that resume created; the remaining callbacks are checked
        // through the plug-in's blend log, where destroy also shows applicationDestroy.
        controller.pause();
        assertEquals("removeFloatButton", logs("FYGameSDK").get(logs("FYGameSDK").size() - 1));
        controller.stop().restart().newIntent(new Intent());
        controller.get().onActivityResult(1, Activity.RESULT_OK, null);
        controller.destroy();
        assertTrue(logs("blend").containsAll(List.of("onStop", "onRestart", "onNewIntent", "onActivityResult",
                "onDestroy", "applicationDestroy")));
    }

    @Test
    public void floatButtonOnlyAfterInitSucceeded() {
        AppActivity activity = start();
        IAdapterImpl adapter = new IAdapterImpl();
        ShadowLog.clear();
        // Before init, resume and pause on a fresh adapter make the stub log nothing; only after
        // init does resume create the float button.
        adapter.onResume(activity);
        adapter.onPause(activity);
        assertTrue(logs("FYGameSDK").isEmpty());
        adapter.init(activity, "933", null, null, new RHInitLisener() {
            @Override
            public void Success(String msg) {
            }

            @Override
            public void fail(String msg) {
            }
        });
        adapter.onResume(activity);
        assertTrue(logs("FYGameSDK").contains("createFloatButton"));
    }

    @Test
    public void laterCallsUseTheCurrentActivity() {
        AppActivity first = start();
        AppActivity second = start();
        // Two activities exist; setting the first as current makes exitGame finish only that one.
        PlatformJinwan.setCurrentActivity(first);
        catchingExit(() -> PlatformJinwan.exitGame(1));
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
    }

    @Test
    public void clipboardGivesBackWhatWasSetOrBlank() {
        start();
        // An empty clipboard reads as an empty string, not null.
        assertEquals("", AppUtils.getClipText());
        AppUtils.setClipText("code-42");
        assertEquals("code-42", AppUtils.getClipText());
    }

    @Test
    public void pluginAnswersFusionSdkCalls() {
        IAdapterImpl adapter = new IAdapterImpl();
        // The plug-in's fixed ids; each helper map method returns the very map it is given, and
        // loginResult answers false.
        assertArrayEquals(new String[] {"483", "156"}, adapter.getRHID());
        HashMap<String, Object> map = new HashMap<>();
        assertSame(map, adapter.getInitMap(map));
        assertSame(map, adapter.getLoginMap(map));
        assertSame(map, adapter.getPayMap(map));
        assertFalse(adapter.loginResult(0, "token", null));
    }
}
