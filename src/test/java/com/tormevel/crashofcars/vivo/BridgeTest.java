/*
 * Checks Utils, through which the game's scripts reach Android. A button press through sbe or BTN
 * may request an interstitial, depending on the button and the kaiguan.level system property, and
 * sbe also forwards a message to the game, seen as UnitySendMessage log lines; other tests go
 * through the back key and the exit dialog. No ad is ever queued, so each interstitial request
 * logs one onNoAD line, and interstitials() counts requests by how much the log grows. The
 * property is cleared after every test.
 */
package com.tormevel.crashofcars.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    /**
     * Level1 and Leve10 both start with "Leve", so both fall into the level-button case below.
     */
    private static final String[] BUTTONS = {"PauseButton", "Steering", "Arrow", "Tilt", "Level1", "Leve10",
            "Next", "Restart", "Play", "OkButton", "Home"};

    @After
    public void clearLevel() {
        System.clearProperty("kaiguan.level");
    }

    /** How many interstitials the runnable asked for: each one, with no ad queued, logs onNoAD. */
    private static int interstitials(Runnable press) {
        int before = AppStartTest.logs("原生广告").size();
        press.run();
        // Runs posted work so that a request made through the looper is logged before counting.
        shadowOf(Looper.getMainLooper()).idle();
        return AppStartTest.logs("原生广告").size() - before;
    }

    private static List<String> unityMessages() {
        List<String> messages = AppStartTest.logs("Unity");
        // Lifecycle lines share the tag, so only message lines are kept.
        messages.removeIf(message -> !message.startsWith("UnitySendMessage"));
        return messages;
    }

    private static AlertDialog exitDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void answerExit(int button) {
        assertTrue("an exit dialog is open", exitDialog().isShowing());
        exitDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonPressMayShowInterstitialThenTellsTheGame() {
        AdsTest.game();
        assertEquals(1, interstitials(() -> Utils.sbe("PauseButton")));
        assertEquals("PauseButton", Utils.lst_btn);
        assertEquals(0, interstitials(() -> Utils.sbe("Back (1)")));
        assertEquals(List.of("UnitySendMessage MyTT.hhe()", "UnitySendMessage MyTT.sse()"), unityMessages());
    }

    @Test
    public void adLevelDecidesWhichButtonsShowInterstitials() {
        AdsTest.game();
        // Levels -1 and 6 lie outside 0..5 and turn every button off.
        for (int level = -1; level <= 6; level++) {
            System.setProperty("kaiguan.level", String.valueOf(level));
            for (String button : BUTTONS) {
                Boolean expected;
                if (level < 0 || level > 5) {
                    expected = false;
                } else if (button.equals("PauseButton")) {
                    expected = true;
                } else if (List.of("Steering", "Arrow", "Tilt").contains(button)) {
                    expected = level >= 1;
                } else if (button.startsWith("Leve")) {
                    // A null means that combination is not asserted, for example Level1 at levels
                    // 1 and 2, or Next at levels 0 to 3. At level 3, PauseButton, Steering and
                    // Level1 each request one interstitial, Home requests none, and Next is left
                    // unchecked.
                    expected = level == 0 ? Boolean.FALSE : level >= 3 ? Boolean.TRUE : null;
                } else if (button.equals("Next") || button.equals("Restart")) {
                    expected = level >= 4 ? Boolean.TRUE : null;
                } else {
                    expected = level == 5;
                }
                if (expected != null) {
                    assertEquals(button + " at level " + level, expected ? 1 : 0,
                            interstitials(() -> Utils.BTN(button)));
                }
            }
        }
    }

    @Test
    public void backSendsSseUnlessTheLastButtonWasNext() {
        AdsTest.game();
        // lst_btn is static and may still hold PauseButton from another test, so it starts empty.
        Utils.lst_btn = "";
        Utils.ob();
        Utils.sbe("Restart");
        Utils.ob();
        Utils.sbe("NextLevel");
        Utils.ob();
        assertEquals(List.of("UnitySendMessage MyTT.sse()", "UnitySendMessage MyTT.hhe()",
                "UnitySendMessage MyTT.sse()", "UnitySendMessage MyTT.hhe()"), unityMessages());
    }

    @Test
    public void backAndScriptsOpenExitDialogAndCancelKeepsPlaying() {
        MainActivity game = AdsTest.game();
        // The back key must be consumed by the activity rather than passed on.
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        answerExit(DialogInterface.BUTTON_NEGATIVE);
        Utils.ee();
        answerExit(DialogInterface.BUTTON_NEGATIVE);
        com.zendara.Utils.ee();
        answerExit(DialogInterface.BUTTON_NEGATIVE);

        assertFalse(game.isFinishing());
        assertFalse(exitDialog().isShowing());
    }

    @Test
    public void confirmFinishesTheGameAndEndsTheProcess() {
        SecurityManager previous = System.getSecurityManager();
        // Turns System.exit into a SecurityException so the test JVM survives; checkPermission is
        // overridden so every other check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            for (int path = 0; path < 3; path++) {
                MainActivity game = AdsTest.game();
                // Cleared for each path so that wasKilled reflects this path only.
                ShadowProcess.clearKilledProcesses();
                if (path == 0) {
                    game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                } else if (path == 1) {
                    Utils.ee();
                } else {
                    com.zendara.Utils.ee();
                }
                try {
                    answerExit(DialogInterface.BUTTON_POSITIVE);
                    fail("the process did not end");
                } catch (SecurityException expected) {
                    // The exit status must be 0.
                    assertEquals("exit 0", expected.getMessage());
                }
                assertTrue(game.isFinishing());
                // Paths 0 and 1 go through this package's entry points and also call killProcess;
                // path 2 goes through com.zendara.Utils and does not.
                assertEquals("only the older bridge skips killProcess", path < 2, ShadowProcess.wasKilled(Process.myPid()));
            }
        } finally {
            // Restored even on failure so the throwing manager does not outlive this test.
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void olderBridgeSendsPlayAndBackOnly() {
        AdsTest.game();
        com.zendara.Utils.sbe("Play");
        com.zendara.Utils.sbe("Back (1)");
        com.zendara.Utils.sbe("Next");
        com.zendara.Utils.ob();
        // Four calls yield three messages.
        assertEquals(List.of("UnitySendMessage MyTT.hhe()", "UnitySendMessage MyTT.sse()",
                "UnitySendMessage MyTT.sse()"), unityMessages());
    }
}
