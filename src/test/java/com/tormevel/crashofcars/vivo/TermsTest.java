/*
 * Checks the terms screen that the launcher opens: each link's dialog, the refusal to start while
 * unchecked, storing the agreement on first acceptance, and moving straight on once it is stored,
 * plus Preutils' read, write and remove calls over the "config" preferences. assertOpened takes
 * the next started intent, checks its target and that the source is finishing, and returns the
 * intent so the next screen can be built from it, as GameScreenTest also does.
 */
package com.tormevel.crashofcars.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.zendara.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    private static TermsActivity terms() throws Exception {
        return (TermsActivity) StartApp.launch();
    }

    static Intent assertOpened(Class<?> screen, Activity from) {
        // getNextStartedActivity removes the intent from the queue, so a second call sees the one
        // after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
        return next;
    }

    @Test
    public void eachLinkOpensItsDialogAndOkClosesIt() throws Exception {
        TermsActivity screen = terms();
        for (int link : new int[] {R.id.tv_Terms, R.id.tv_privacy}) {
            screen.findViewById(link).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // Each dialog contains a view with the same id as its link.
            assertNotNull("the dialog of this link", dialog.findViewById(link));
            // Back must not dismiss the dialog.
            dialog.onBackPressed();
            assertTrue("only OK closes the dialog", dialog.isShowing());
            dialog.findViewById(R.id.button_ok).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void startWithoutAgreementShowsToastAndStays() throws Exception {
        TermsActivity screen = terms();
        screen.findViewById(R.id.Bt_startgame).performClick();

        assertEquals("请阅读并勾选同意《使用条款》和《隐私政策》!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Nothing is stored when the start is refused.
        assertFalse(Preutils.getboolean(screen, GlobalContants.AGREE, false));
    }

    @Test
    public void firstAcceptanceStoresAgreementAndGoesThroughDialogToSplash() throws Exception {
        TermsActivity screen = terms();
        // CB_Terms is a public field, so it is checked directly instead of by a click.
        screen.CB_Terms.setChecked(true);
        screen.findViewById(R.id.Bt_startgame).performClick();

        assertTrue(Preutils.getboolean(screen, GlobalContants.AGREE, false));
        Intent toDialog = assertOpened(DialogActivity.class, screen);
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, toDialog).setup().get();
        assertOpened(SplashActivity.class, dialog);
    }

    @Test
    public void returningPlayerGoesStraightToSplash() throws Exception {
        // Stored before launch, so TermsActivity moves on to the splash as soon as it starts,
        // without a click.
        Preutils.putboolean(RuntimeEnvironment.getApplication(), GlobalContants.AGREE, true);
        TermsActivity screen = terms();

        assertOpened(SplashActivity.class, screen);
    }

    @Test
    public void preferencesReadBackAndRemove() {
        Context context = RuntimeEnvironment.getApplication();
        // A missing key yields the default that was passed.
        assertTrue(Preutils.getboolean(context, "b", true));
        Preutils.putboolean(context, "b", false);
        Preutils.putstring(context, "s", "text");
        Preutils.putint(context, "i", 7);

        assertFalse(Preutils.getboolean(context, "b", true));
        assertEquals("text", Preutils.getstring(context, "s", null));
        assertEquals(7, Preutils.getint(context, "i", 0));
        // Values land in the private "config" preferences file, which can be read without
        // Preutils.
        assertEquals(7, context.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("i", 0));
        Preutils.remove(context, "s");
        // After remove, the default comes back.
        assertEquals("gone", Preutils.getstring(context, "s", "gone"));
    }
}
