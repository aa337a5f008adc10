/*
 * Checks the native ad views that MainActivity lays over the running game, under Robolectric. Each
 * test starts the game, queues a NativeResponse from ad() with VivoNativeAd.queue, asks for a
 * banner or an interstitial, and reads the result from MainActivity's static fields: adView1 and
 * adContainer1 for the banner, adView and adContainer for the interstitial. Because those fields
 * are static, each request replaces what the previous one stored, while views returned earlier
 * stay available to assert on. settle() advances the main looper so posted work runs, and loaded()
 * polls because image views fill in asynchronously.
 */
package com.tormevel.crashofcars.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.zendara.MyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Created on first use and shared by every test in the JVM, so all ads point at one small PNG
     * on disk and need no network.
     */
    private static String imageUrl;

    /** An ad with a title, description, icon and the given number of images of the given width. */
    static NativeResponse ad(int images, int width) throws Exception {
        if (imageUrl == null) {
            File file = File.createTempFile("adimage", ".png");
            file.deleteOnExit();
            // A real, decodable 8 by 6 PNG is written so the image views can receive a drawable;
            // deleteOnExit removes it when the JVM ends.
            ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", file);
            imageUrl = file.toURI().toString();
        }
        NativeResponse ad = new NativeResponse();
        ad.title = "标题";
        ad.desc = "描述";
        ad.iconUrl = imageUrl;
        // The list holds `images` copies of the same URL; ad(0, 0) gives an empty list, which
        // layoutIsPickedFromTheAd expects to pick the same layouts as a null list.
        ad.imgUrl = new ArrayList<>(Collections.nCopies(images, imageUrl));
        // Only the width varies between ads and the height stays 160; in layoutIsPickedFromTheAd,
        // widths of 240 and 241 lead to different layouts.
        ad.imgDimensions = new int[] {width, 160};
        ad.adType = 2;
        return ad;
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the return type
     * compiles because MyActivity is a MainActivity.
     */
    static MainActivity game() {
        return Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    /** Lets the ad load and the layout pass run. */
    static void settle() {
        // Advances the fake clock by 100 ms and runs every main-looper task that falls due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Whether Picasso delivers an image into the ImageView within five seconds. */
    private static boolean loaded(View ad, int id) throws InterruptedException {
        ImageView image = ad.findViewById(id);
        // At most 250 rounds of 20 ms, about five seconds of real time; each round also idles the
        // looper so an image handed back to the main thread gets set.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            settle();
        }
        return image.getDrawable() != null;
    }

    private static View banner(NativeResponse ad) throws Exception {
        // Queued first, so this request receives the given ad instead of logging that none is
        // available.
        VivoNativeAd.queue(ad);
        Utils.show_banner();
        settle();
        return MainActivity.adView1;
    }

    private static View interstitial(NativeResponse ad) throws Exception {
        VivoNativeAd.queue(ad);
        MainActivity.onShowInterstitial();
        settle();
        return MainActivity.adView;
    }

    private static String text(View ad, int id) {
        return ((TextView) ad.findViewById(id)).getText().toString();
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * The first banner, one image 200 wide, uses the layout with CLOSSc; the second, with no
     * images, must clear and hide the first slot and put a new adContainer1 under the content
     * view.
     */
    @Test
    public void bannerReplacesTheBannerOverTheGame() throws Exception {
        ViewGroup content = game().findViewById(android.R.id.content);
        View first = banner(ad(1, 200));
        // Kept in a local because the next banner reassigns adContainer1.
        ViewGroup firstSlot = MainActivity.adContainer1;
        assertSame(content, firstSlot.getParent());
        assertNotNull(first.findViewById(R.id.CLOSSc));
        assertEquals("标题", text(first, R.id.tv_title));
        assertTrue(loaded(first, R.id.iv_image));

        View second = banner(ad(0, 0));
        assertEquals(View.GONE, firstSlot.getVisibility());
        assertEquals(0, firstSlot.getChildCount());
        assertEquals("描述", text(second, R.id.tv_desc));
        assertTrue(loaded(second, R.id.iv_icon));
        assertSame(content, MainActivity.adContainer1.getParent());
    }

    @Test
    public void interstitialShowsOverTheGame() throws Exception {
        ViewGroup content = game().findViewById(android.R.id.content);
        View ad = interstitial(ad(1, 300));

        assertSame(content, MainActivity.adContainer.getParent());
        assertEquals("标题", text(ad, R.id.tv_app_title));
        // The interstitial moves the title into tv_app_title and hides tv_title.
        assertEquals(View.GONE, ad.findViewById(R.id.tv_title).getVisibility());
        assertTrue(loaded(ad, R.id.iv_image));
        assertTrue(loaded(ad, R.id.iv_icon));
        // With no logo, mark URL, mark text or tag, the mark falls back to this default text.
        assertEquals("广告", text(ad, R.id.tv_ad_mark_text));
    }

    @Test
    public void hideBannerTakesDownTheBanner() throws Exception {
        game();
        View ad = banner(ad(3, 300));
        Utils.hide_banner();

        assertEquals(View.GONE, MainActivity.adContainer1.getVisibility());
        assertEquals(0, MainActivity.adContainer1.getChildCount());
        assertEquals(View.GONE, ad.getVisibility());
    }

    /**
     * In landscape, each banner's width must equal the natural width of its content: for no
     * images, one or three narrow images, one wide image and a video.
     */
    @Test
    @Config(qualifiers = "land")
    public void everyBannerIsAsWideAsItsContent() throws Exception {
        ViewGroup screen = game().findViewById(android.R.id.content);
        View[] content = new View[1];
        // Records adView1's first child each time a slot joins the content view, before a video
        // banner can remove it.
        screen.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View slot) {
                // Kept here because the video banner empties itself when its video completes.
                content[0] = MainActivity.adView1.getChildAt(0);
            }

            @Override
            public void onChildViewRemoved(View parent, View slot) {
            }
        });
        NativeResponse video = ad(0, 0);
        video.materialMode = 4;
        for (NativeResponse ad : new NativeResponse[] {ad(0, 0), ad(1, 100), ad(3, 100), ad(1, 300), video}) {
            View shown = banner(ad);
            // MeasureSpec.UNSPECIFIED used as a whole spec means size 0 in unspecified mode, so
            // the measured width is the content's own preferred width.
            content[0].measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            assertEquals(content[0].getMeasuredWidth(), shown.getWidth());
        }
    }

    @Test
    public void layoutIsPickedFromTheAd() throws Exception {
        game();
        NativeResponse video = ad(3, 300);
        video.materialMode = 4;
        NativeResponse noUrls = ad(0, 0);
        noUrls.imgUrl = null;
        // Ads and expected views line up by index. A 0 in banners marks the video banner, which
        // completes and hides itself; a 0 in interstitials marks the image-only layout, which has
        // no icon. Widths 241 and 240 fall on either side of the split between CLOSSa and CLOSSc.
        NativeResponse[] ads = {video, noUrls, ad(0, 0), ad(3, 100), ad(2, 241), ad(1, 240)};
        int[] banners = {0, R.id.CLOSSd, R.id.CLOSSd, R.id.CLOSSb, R.id.CLOSSa, R.id.CLOSSc};
        int[] interstitials = {R.id.CLOSSn, R.id.tv_desc, R.id.tv_desc, R.id.ll_multi_image, R.id.ll_app_info, 0};
        for (int i = 0; i < ads.length; i++) {
            View banner = banner(ads[i]);
            if (banners[i] == 0) {
                assertEquals("the video banner completed", View.GONE, banner.getVisibility());
            } else {
                assertNotNull("banner " + i, banner.findViewById(banners[i]));
            }
            View shown = interstitial(ads[i]);
            // Presence is encoded as a nonzero id, so for the image-only case this asserts that
            // findViewById(0) finds nothing.
            assertEquals("interstitial " + i, interstitials[i] != 0, shown.findViewById(interstitials[i]) != null);
            if (interstitials[i] == 0) {
                assertNull(shown.findViewById(R.id.iv_icon));
                assertTrue(loaded(shown, R.id.iv_image));
            }
        }
        // A three-image banner must load all three image views, not only the first.
        View multi = banner(ad(3, 100));
        for (int id : new int[] {R.id.iv_image, R.id.iv_image1, R.id.iv_image2}) {
            assertTrue(loaded(multi, id));
        }
    }

    /**
     * The ad mark is taken from the logo bitmap, then the mark URL, then the mark text, then the
     * tag, then the default text; the banner skips the bitmap step.
     */
    @Test
    public void adMarkFollowsLogoUrlTextTagDefault() throws Exception {
        game();
        NativeResponse ad = ad(0, 0);
        ad.adLogo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        View shown = interstitial(ad);
        assertSame(ad.adLogo, ((android.graphics.drawable.BitmapDrawable)
                ((ImageView) shown.findViewById(R.id.iv_ad_mark_logo)).getDrawable()).getBitmap());
        assertEquals(View.GONE, shown.findViewById(R.id.tv_ad_mark_text).getVisibility());
        assertEquals("the banner has no logo step", "广告", text(banner(ad), R.id.tv_ad_mark_text));

        ad.adLogo = null;
        // With a mark URL set, both views show the loaded image and hide the text, even though
        // text and tag are also present.
        ad.adMarkUrl = imageUrl;
        ad.adMarkText = "文字";
        ad.adTag = "标签";
        for (View mark : new View[] {interstitial(ad), banner(ad)}) {
            assertEquals(View.GONE, mark.findViewById(R.id.tv_ad_mark_text).getVisibility());
            assertTrue(loaded(mark, R.id.iv_ad_mark_logo));
        }
        // An empty URL counts as absent, so the mark text is used.
        ad.adMarkUrl = "";
        assertEquals("文字", text(interstitial(ad), R.id.tv_ad_mark_text));
        assertEquals("文字", text(banner(ad), R.id.tv_ad_mark_text));
        ad.adMarkText = null;
        assertEquals("标签", text(interstitial(ad), R.id.tv_ad_mark_text));
        View tagged = banner(ad);
        assertEquals("标签", text(tagged, R.id.tv_ad_mark_text));
        // Text from the tag also leaves the banner's logo view hidden.
        assertEquals(View.GONE, tagged.findViewById(R.id.iv_ad_mark_logo).getVisibility());
    }

    /**
     * Each banner layout has its own close button, while every interstitial shares CLOSS; any
     * close must hide and empty its container. Closing the video interstitial through CLOSSn also
     * hides the banner shown before it.
     */
    @Test
    public void closeButtonsHideTheirAd() throws Exception {
        game();
        NativeResponse video = ad(0, 0);
        video.materialMode = 4;
        NativeResponse[] ads = {ad(0, 0), ad(1, 100), ad(3, 300), ad(1, 300)};
        // Close ids follow the layouts each ad gets in layoutIsPickedFromTheAd: no image CLOSSd,
        // one narrow image CLOSSc, three images CLOSSb, one wide image CLOSSa.
        int[] bannerCloses = {R.id.CLOSSd, R.id.CLOSSc, R.id.CLOSSb, R.id.CLOSSa};
        for (int i = 0; i < ads.length; i++) {
            banner(ads[i]).findViewById(bannerCloses[i]).performClick();
            assertEquals(View.GONE, MainActivity.adContainer1.getVisibility());
            assertEquals(0, MainActivity.adContainer1.getChildCount());
            interstitial(ads[i]).findViewById(R.id.CLOSS).performClick();
            assertEquals(View.GONE, MainActivity.adContainer.getVisibility());
            assertEquals(0, MainActivity.adContainer.getChildCount());
        }

        View bannerAd = banner(ads[0]);
        interstitial(video).findViewById(R.id.CLOSSn).performClick();
        assertEquals(View.GONE, MainActivity.adContainer.getVisibility());
        assertEquals("closing the video also clears the banner", View.GONE, bannerAd.getVisibility());
    }

    /**
     * idle() runs the tasks due now without advancing the clock; by then the video banner has
     * already hidden its slot and view, yet the same ad still shows as an interstitial.
     */
    @Test
    public void bannerVideoClearsTheBannerWhenItCompletes() throws Exception {
        game();
        NativeResponse video = ad(0, 0);
        video.materialMode = 4;
        VivoNativeAd.queue(video);
        Utils.show_banner();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, MainActivity.adContainer1.getVisibility());
        assertEquals(View.GONE, MainActivity.adView1.getVisibility());
        assertEquals(View.VISIBLE, interstitial(video).getVisibility());
        assertEquals(View.VISIBLE, MainActivity.adContainer.getVisibility());
    }

    /**
     * Without a queued ad, neither request adds a view: content keeps its one game child, and each
     * request logs once under the ad tag, starting with onNoAD.
     */
    @Test
    public void noAdIsLoggedAndNothingIsAdded() throws Exception {
        ViewGroup content = game().findViewById(android.R.id.content);
        Utils.show_banner();
        MainActivity.onShowInterstitial();
        settle();

        assertEquals(1, content.getChildCount());
        assertEquals(2, AppStartTest.logs("原生广告").size());
        assertTrue(AppStartTest.logs("原生广告").get(0).startsWith("onNoAD:"));
    }
}
