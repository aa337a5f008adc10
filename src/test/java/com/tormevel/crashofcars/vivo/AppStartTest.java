/*
 * Checks the app's start: the launcher intent, run through StartApp.launch, opens TermsActivity
 * under MyApplication and leaves a fixed set of log lines, and NativeBridge reports false when its
 * library cannot load. logs() gathers the messages that ShadowLog holds for one tag, and the other
 * tests use it too.
 */
package com.tormevel.crashofcars.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launcherOpensTermsWithApplicationAndSwitchLibrary() throws Exception {
        Activity screen = StartApp.launch();

        assertTrue(screen instanceof TermsActivity);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(List.of("re:1", "re2:0"), logs("====>"));
        assertEquals(List.of("initSdk YOUR_VIVO_APP_ID"), logs("VivoUnionSDK"));
        assertEquals(List.of("init YOUR_VIVO_MEDIA_ID"), logs("VivoAdManager"));
    }

    @Test
    public void missingSwitchLibraryIsReportedAsNotLoaded() throws Exception {
        // A fresh loader with no parent reloads the app's classes from target/classes, so
        // NativeBridge runs its loading anew, and findLibrary names a .so path that does not
        // exist.
        ClassLoader withoutLibrary = new URLClassLoader(new URL[] {new File("target/classes").toURI().toURL()}, null) {
            @Override
            protected String findLibrary(String name) {
                return new File("target/native/missing/lib" + name + ".so").getAbsolutePath();
            }
        };
        // Called by reflection because this class object comes from the other loader.
        Class<?> bridge = withoutLibrary.loadClass(NativeBridge.class.getName());
        assertEquals(false, bridge.getMethod("loadNativeLibrary").invoke(null));
    }

    @Test
    public void nativeBridgeTestLoadsAndLogsAgain() {
        System.setProperty("kaiguan.level", "4");
        try {
            NativeBridge.test();
            // The first pair comes from the application's start and the second from test(), where
            // re2 now carries the level set above.
            assertEquals(List.of("re:1", "re2:0", "re:1", "re2:4"), logs("====>"));
        } finally {
            System.clearProperty("kaiguan.level");
        }
    }
}
