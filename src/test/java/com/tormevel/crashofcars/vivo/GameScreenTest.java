/*
 * Checks the game screen: the splash's delayed hand-off, MyActivity's setup with a UnityPlayer as
 * its first content view, the forwarding of lifecycle calls, keys and touches to that player,
 * which logs each under "Unity", and the reading of the display cutout. Several assertions read
 * static fields of MainActivity and UnityPlayer, so the cutout test resets cutoutDisp before and
 * after.
 */
package com.tormevel.crashofcars.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;
import com.zendara.MyActivity;
import com.zendara.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    @Test
    public void splashOpensGameScreenAfterThreeSeconds() throws Exception {
        long start = System.nanoTime();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls in real time, at most 100 rounds of 100 ms, until the splash has started another
        // activity.
        for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
        }
        // 3_000_000_000 ns is three seconds, so the splash must not move on before its delay.
        assertTrue(System.nanoTime() - start >= 3_000_000_000L);
        Intent toGame = TermsTest.assertOpened(MyActivity.class, splash);

        // Built from the splash's own intent, as the real hand-off would be.
        MainActivity game = Robolectric.buildActivity(MyActivity.class, toGame).setup().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        // The UnityPlayer constructor stores its activity in currentActivity.
        assertSame(game, UnityPlayer.currentActivity);
        assertEquals(game.getWindowManager().getDefaultDisplay().getWidth(), MainActivity.pwidth);
        assertEquals(game.getWindowManager().getDefaultDisplay().getHeight(), MainActivity.pheight);
        // Umeng's own init ran; it reports its Android-only native companion (asms) missing.
        assertEquals(List.of("--->>> SDK 初始化失败，请检查是否集成umeng-asms-1.2.x.aar库。<<<--- "),
                AppStartTest.logs("UMConfigure"));
    }

    @Test
    public void lifecycleKeysAndTouchesReachUnity() {
        ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
        MyActivity game = controller.get();
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // This constructor makes an ACTION_MULTIPLE event carrying the characters "ab".
        KeyEvent multiple = new KeyEvent(SystemClock.uptimeMillis(), "ab", 0, 0);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        Configuration landscape = new Configuration(game.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

        // setup() already resumed once, so the log begins resume, pause, resume.
        controller.pause().resume();
        controller.windowFocusChanged(true);
        controller.configurationChange(landscape);
        assertTrue(game.dispatchKeyEvent(key));
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(game.dispatchKeyEvent(multiple));
        assertTrue(game.onTouchEvent(touch));
        assertTrue(game.onGenericMotionEvent(touch));
        controller.destroy();

        List<String> unity = AppStartTest.logs("Unity");
        // The indices assume no other Unity line in between; each dispatched event and both touch
        // calls add one injectEvent line, in order.
        assertEquals(List.of("resume", "pause", "resume", "windowFocusChanged true"), unity.subList(0, 4));
        assertTrue(unity.get(4).startsWith("configurationChanged") && unity.get(4).contains("land"));
        assertEquals("injectEvent " + key, unity.get(5));
        assertTrue(unity.get(6).contains("ACTION_UP"));
        assertEquals("injectEvent " + multiple, unity.get(7));
        assertEquals("injectEvent " + touch, unity.get(8));
        assertEquals("injectEvent " + touch, unity.get(9));
        // destroy must end with quit as the last line.
        assertEquals("quit", unity.get(unity.size() - 1));
    }

    @Test
    public void cutoutIsReadOnlyWhereThereIsOne() {
        // cutoutDisp is static and outlives a single activity, so it is cleared here and again at
        // the end.
        MainActivity.cutoutDisp = null;
        MyActivity game = Robolectric.buildActivity(MyActivity.class).setup().get();
        assertNull(MainActivity.cutoutDisp);
        // Without a cutout, the status bar height is reported as 0.
        assertEquals(0, game.getStatusBarHeight());

        ViewRootImpl root = game.getWindow().getDecorView().getViewRootImpl();
        // A cutout with a 50 px safe top inset and a bounding box from x 100 to 200 and y 0 to 50.
        root.getInsetsController().getState().setDisplayCutout(
                new DisplayCutout(Insets.of(0, 50, 0, 0), null, new Rect(100, 0, 200, 50), null, null));
        // Calling the hidden getWindowInsets(true) recomputes the insets, so the cutout is present
        // when onAttachedToWindow reads it.
        ReflectionHelpers.callInstanceMethod(root, "getWindowInsets", ClassParameter.from(boolean.class, true));
        game.onAttachedToWindow();

        assertEquals(50, MainActivity.cutoutDisp.getSafeInsetTop());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                game.getWindow().getAttributes().layoutInDisplayCutoutMode);
        int statusBar = game.getResources().getDimensionPixelSize(
                game.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        // With a cutout, the height matches the system status_bar_height dimension.
        assertEquals(statusBar, game.getStatusBarHeight());
        MainActivity.cutoutDisp = null;
    }
}
