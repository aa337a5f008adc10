/*
 * Runs the Unity game view as the whole content of a full-screen activity and passes it input,
 * focus, configuration and lifecycle events. It also loads vivo native ads and draws them over the
 * game in two independent slots: a banner slot (the fields ending in 1) and an interstitial slot.
 * onShowBanner and onShowInterstitial each start a load. The listener stores the first response in
 * the slot's static field and picks a builder from the material mode, the number of image URLs and
 * the first image width. Each builder inflates a layout, wraps it in a new container added through
 * addContentView, fills text and images with Picasso, draws the ad mark and registers the
 * clickable views. All ad state lives in static fields, so a builder must only run after its
 * slot's response is stored, and a new load overwrites the previous one. The back key leads to the
 * vivo exit dialog, and on Android P and later the window is extended into a display cutout when
 * one is found.
 */
package com.tormevel.crashofcars.vivo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity

{
    /**
     * The player view set as content in onCreate; every input and lifecycle override below
     * forwards to it, so it must exist before any of them runs.
     */
    protected UnityPlayer mUnityPlayer;
    public static FrameLayout mywillV1;
    public static FrameLayout adContainer1;
    public static UnityPlayer unityPlayer;
    public static RelativeLayout willaddView;
    public static ViewGroup mWebSiteAdView;
    public static ViewGroup mAppDownloadAdView;
    public static LinearLayout mNativeAppDownloadAdView;
    private static LinearLayout mllContent;
    public static ViewGroup myBannerView;
    /**
     * Video views of the two slots, taken from the inflated video layouts; each video builder
     * overwrites the one for its slot.
     */
    private static NativeVideoView videoView;
    private static NativeVideoView videoView1;
    /**
     * adView1, adContainer1, adItem1, videoView1 and mVivoNativeAd1 form the banner slot; the same
     * names without the 1 form the interstitial slot. Each show call overwrites its slot's fields,
     * so only the latest ad of each slot can be reached through them.
     */
    public static VivoNativeAdContainer adView;
    public static VivoNativeAdContainer adView1;
    public static FrameLayout adContainer;
    public static FrameLayout llnmyill1;
    /**
     * isAllRegister gates every registerView call in showNoneImageAd, showTinyImageAd and
     * showMultiImageAd, and isRegister chooses between the registration branches of
     * showLargeImageAd and showMultiImageAd. Both start as true.
     */
    public static boolean isRegister = true;
    public static boolean isRegister1 = true;
    public static boolean isAllRegister = true;
    public static boolean isAllRegister1 = true;
    /**
     * The first response of the latest successful load for each slot. The builders and the
     * renderAdLogoAndTag methods read these statics instead of taking a parameter, so the field
     * must be set before any of them runs.
     */
    public static NativeResponse adItem ;
    public static NativeResponse adItem1 ;
    public static VivoNativeAd mVivoNativeAd;
    public static VivoNativeAd mVivoNativeAd1;
    /**
     * Raw display size in pixels, taken once in onCreate. The values stay 0 until then and are not
     * refreshed by onConfigurationChanged; the banner builders derive their side margins from
     * them.
     */
    public static int pwidth = 0;
    public static int pheight = 0;
    public static final int REQUEST_PERMISSIONS_CODE = 100;
    public static final String TAG = "MainActivity";

    public MainActivity GetInstance(){
        return instance;
    }

    public List<String> mNeedRequestPMSList= new ArrayList<String>();

    public static MainActivity instance;

    /**
     * ACTION_MULTIPLE events (repeated keys or character strings) go straight to the player. All
     * other events follow normal dispatch and so reach the onKeyDown and onKeyUp overrides below.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }
    /**
     * Updates the framework first, then hands the same configuration to the player so the game can
     * adapt its own layout.
     */
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    /**
     * Set by onAttachedToWindow and read by getStatusBarHeight. It stays null below API 28, when
     * the insets are unavailable or when the display has no cutout.
     */
    public static DisplayCutout cutoutDisp;
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Root window insets are only available once the decor view is attached, so the cutout is
        // read here and not in onCreate. Any exception is logged and leaves cutoutDisp as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    cutoutDisp = windowInsets.getDisplayCutout();
                } else {
                    Log.i("aaaa","windowInsets is null");
                }
            } catch (Exception e) {
                Log.i("aaaa","error:" + e.toString());
            }

            if (cutoutDisp != null) {

                Log.i("aaaa","命中挖孔屏,cutout:" + cutoutDisp.toString());

                // Short-edges mode lets the window draw into the cutout area along the short
                // screen edges. It is applied only when a cutout was actually reported.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);

                Log.i("aaaa","statusBar height:" + getStatusBarHeight());

            }
        }
    }

    /**
     * Returns 0 unless a cutout was detected. Otherwise it looks up the system dimension
     * status_bar_height through the android package and converts it to pixels; it also returns 0
     * if that resource id is not found.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        Context context = getApplicationContext();
        if (cutoutDisp != null) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                    "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }




    @Override protected void onCreate(Bundle savedInstanceStateInBundle)
    {
        Log.i("requestWindowFeature","requestWindowFeature:");
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceStateInBundle);
        // Forces hardware acceleration and an RGBX_8888 window surface for the game view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setFormat(PixelFormat.RGBX_8888);
        // The player becomes the only content view. Every ad container added later through
        // addContentView stacks above it.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        Log.i("mUnityPlayer","mUnityPlayer:");

        /**友盟初始化**/
        UMConfigure.init(UnityPlayer.currentActivity, "YOUR_UMENG_APP_KEY",
                "kuangnufeiche-vivo", UMConfigure.DEVICE_TYPE_PHONE, null);
        // Automatic page collection lets the analytics SDK track activity pages without manual
        // page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);


        // getWidth and getHeight give the display size in pixels for the current rotation at
        // creation time; for example, a 2340 x 1080 display in landscape gives pwidth 2340 and
        // pheight 1080.
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        pwidth = display.getWidth();
        pheight = display.getHeight();
        Log.i("show_banner","show_banner:");

    }


    /**
     * Starts a native ad load for the banner slot. Each call builds a new VivoNativeAd and
     * replaces mVivoNativeAd1; nothing is drawn until the listener picks a builder.
     */
    public static void onShowBanner(){

         /*
    加载原生广告
    */
        NativeAdParams.Builder builder = new NativeAdParams.Builder("YOUR_VIVO_NATIVE_AD_POSITION_ID");

        mVivoNativeAd1 = new VivoNativeAd(UnityPlayer.currentActivity, builder.build(), new NativeAdListener() {
            @Override
            public void onADLoaded(List<NativeResponse> list) {
                // Only the first response is used. A null or empty list, or a null first item, is
                // logged and draws nothing.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    adItem1 = list.get(0);
                    // The order of checks matters. Material mode 4 wins first. Then a null or
                    // empty URL list is caught before size() or get() is used, then three or more
                    // URLs, and only then is the first image width compared to 240. For example,
                    // two URLs with a width of 320 go to the large layout, and the same with a
                    // width of 200 go to the tiny layout.
                    if (adItem1.getMaterialMode() == 4) {
                        //返回视频物料
                        showVideoAd1();
                    } else if(adItem1.getImgUrl() == null || adItem1.getImgUrl().size() == 0){
                        //无图模式，仅有文字或图标,视频也没有
                        Log.i("I/UnitylockNumber112"," ");
                        showNoneImageAd1();
                    }else if (adItem1.getImgUrl().size() >= 3) {
                        //多图模式，3张
                        Log.i("I/UnitylockNumber113"," ");
                        showMultiImageAd1();
                    } else if (adItem1.getImgDimensions()[0] > 240) {
                        //大图模式
                        Log.i("I/UnitylockNumber114"," ");
                        showLargeImageAd1();
                    } else {
                        //小图模式
                        Log.i("I/UnitylockNumber115"," ");
                        showTinyImageAd1();
                    }

                } else {
                    Log.i("原生广告", "返回广告列表为空");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i("原生广告", "onNoAD:" + adError);
            }

            @Override
            public void onClick(NativeResponse nativeResponse) {

            }
        });
        // Starts the request; the listener above receives the result and does the drawing.
        mVivoNativeAd1.loadAd();
    }




    /**
     * Draws the banner video ad in a new container at the bottom centre. Each call adds another
     * container to the content view, while earlier ones stay attached, emptied and hidden only by
     * destroyBanner.
     */
    private static void showVideoAd1() {

        adView1 =  (VivoNativeAdContainer) LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.layout_stream_video_banner, null);


        // The container is built with the application context and then added to the activity
        // content above the game view.
        adContainer1 = new FrameLayout(UnityPlayer.currentActivity.getApplicationContext());
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // scale1 is pwidth divided by itself, which is 1 for any nonzero width, so the margin
        // depends on pheight alone. A pwidth of 0 (before onCreate has run) would make this
        // division throw ArithmeticException.
        int scale1 = pwidth / pwidth;
        // Integer division happens before Math.round, so odd heights lose the half. For example,
        // pheight 1081 gives sideMargin1 = 540, so the container gets 540-pixel margins on both
        // sides.
        int sideMargin1 = Math.round(scale1 * pheight/2);

        layoutParams1.setMargins(sideMargin1, 0, sideMargin1, 0);

        // The empty container is attached first and filled afterwards with the inflated layout.
        UnityPlayer.currentActivity.addContentView(adContainer1,layoutParams1);

        videoView1 = adView1.findViewById(R.id.nvv_video);

        Button btnInstall1 = adView1.findViewById(R.id.btn_install);
        TextView tvTitle1 =  adView1.findViewById(R.id.tv_title);
        tvTitle1.setText(adItem1.getTitle());

        renderAdLogoAndTag1(adView1);

        adContainer1.addView(adView1);

        // Registers the inflated container together with the install button and the video view on
        // the response.
        adItem1.registerView(adView1, null, btnInstall1, videoView1);


        // Playback starts right after registration. When the video completes, destroyBanner
        // empties and hides the banner slot.
        videoView1.start();
        videoView1.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.v(TAG, "onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.v(TAG, "onVideoPause");
            }

            @Override
            public void onVideoPlay() {
                Log.v(TAG, "onVideoPlay");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.v(TAG, "vivoAdError=" + vivoAdError);
            }

            @Override
            public void onVideoCompletion() {
                Log.v(TAG, "onVideoCompletion");
                destroyBanner();

            }
        });


    }



    /**
     * Banner layout for responses with no image URLs: icon, title and description only, placed
     * bottom centre with the same side margins as the video banner.
     */
    private static void showNoneImageAd1() {
        adView1 =  (VivoNativeAdContainer) LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.layout_stream_no_banner, null);

        adContainer1 = new FrameLayout(UnityPlayer.currentActivity.getApplicationContext());
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.BOTTOM | Gravity.CENTER;
        int scale1 = pwidth / pwidth;
        // Same derivation as the video banner: half of pheight on each side, so for a 2340 x 1080
        // display the ad gets 2340 - 1080 = 1260 pixels of width.
        int sideMargin1 = Math.round(scale1 * pheight/2);

        layoutParams1.setMargins(sideMargin1, 0, sideMargin1, 0);

        UnityPlayer.currentActivity.addContentView(adContainer1,layoutParams1);





        ImageView ivIcon1 = adView1.findViewById(R.id.iv_icon);
        TextView tvTitle1 = adView1.findViewById(R.id.tv_title);
        TextView tvDesc1 = adView1.findViewById(R.id.tv_desc);
        final Button btnClose1 = adView1.findViewById(R.id.CLOSSd);
        // bringToFront draws the close button above its siblings so the other ad content cannot
        // cover it.
        btnClose1.bringToFront();
        // The listener reads the static adContainer1 when it is clicked, not when it is created.
        // After a newer banner is shown, it therefore closes the newest container.
        btnClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Adcloss3","setOnClickListener");


                adContainer1.setVisibility(View.GONE);
                adContainer1.removeAllViews();
                destroyBanner();

            }
        });
        tvTitle1.setText(adItem1.getTitle());
        tvDesc1.setText(adItem1.getDesc());






        // Picasso loads the icon asynchronously, so the view can be added and registered before
        // the image arrives.
        Picasso.with(UnityPlayer.currentActivity).load(adItem1.getIconUrl()).into(ivIcon1);


        renderAdLogoAndTag1(adView1);

        adContainer1.addView(adView1);






        // Three separate registerView calls, each with the same container and one view.
        adItem1.registerView(adView1, null, ivIcon1);

        adItem1.registerView(adView1, null, tvTitle1);

        adItem1.registerView(adView1, null, tvDesc1);

    }


    /**
     * Banner layout for one or two image URLs whose first width is at most 240. The selection in
     * onShowBanner guarantees at least one URL, so get(0) is in range.
     */
    private static void showTinyImageAd1() {
        adView1 = (VivoNativeAdContainer) LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.layout_stream_tiny_banner, null);

        adContainer1 = new FrameLayout(UnityPlayer.currentActivity.getApplicationContext());
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.BOTTOM | Gravity.CENTER;
        int scale1 = pwidth / pwidth;
        int sideMargin1 = Math.round(scale1 * pheight/2);

        layoutParams1.setMargins(sideMargin1, 0, sideMargin1, 0);

        UnityPlayer.currentActivity.addContentView(adContainer1,layoutParams1);

        ImageView ivImage1 = adView1.findViewById(R.id.iv_image);
        TextView tvTitle1 = adView1.findViewById(R.id.tv_title);

        final Button btnClose1 = adView1.findViewById(R.id.CLOSSc);
        btnClose1.bringToFront();
        // Hides and empties the newest banner container and then calls destroyBanner, which also
        // clears adView1.
        btnClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Adcloss2","setOnClickListener");

                adContainer1.setVisibility(View.GONE);
                adContainer1.removeAllViews();

                destroyBanner();

            }
        });

        // Only the first image is shown, even when a second URL exists.
        Picasso.with(UnityPlayer.currentActivity).load(adItem1.getImgUrl().get(0)).into(ivImage1);
        tvTitle1.setText(adItem1.getTitle());




        renderAdLogoAndTag1(adView1);

        adContainer1.addView(adView1);



        adItem1.registerView(adView1, null, tvTitle1);
        adItem1.registerView(adView1, null, ivImage1);

    }

    /**
     * 展示图片
     */
    private static void showImage(String url, ImageView iv) {
        // Hands the URL and target view to the Universal Image Loader singleton, which loads and
        // displays the image.
        ImageLoader.getInstance().displayImage(url, iv);
    }

    /**
     * Banner layout for one or two image URLs whose first image is wider than 240.
     */
    private static void showLargeImageAd1() {

        adView1 = (VivoNativeAdContainer) LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.layout_stream_large_banner, null);


        // A VivoNativeAdContainer is used as the outer container here; it is assignable to the
        // declared FrameLayout type of adContainer1.
        adContainer1 = new VivoNativeAdContainer(UnityPlayer.currentActivity.getApplicationContext());

        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.BOTTOM | Gravity.CENTER;
        int scale1 = pwidth / pwidth;
        int sideMargin1 = Math.round(scale1 * pheight/2);

        layoutParams1.setMargins(sideMargin1, 0, sideMargin1, 0);

        UnityPlayer.currentActivity.addContentView(adContainer1,layoutParams1);





        final ImageView ivImage1 = adView1.findViewById(R.id.iv_image);
        // Clicking the main image calls registerView again with the same container and image view.
        ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adItem1.registerView(adView1, null, ivImage1);
            }
        });
        ImageView ivIcon1 = adView1.findViewById(R.id.iv_icon);
        FrameLayout ll1 = adView1.findViewById(R.id.ll_app_info);
        TextView tvAppTitle1 = adView1.findViewById(R.id.tv_app_title);




        final Button btnClose1 = adView1.findViewById(R.id.CLOSSa);
        btnClose1.bringToFront();
        // This close handler only hides and empties adContainer1. It does not call destroyBanner,
        // so adView1 is not hidden or cleared here.
        btnClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("I/UnityAdcloss1","setOnClickListener");


                adContainer1.setVisibility(View.GONE);
                adContainer1.removeAllViews();

            }
        });

        // The listener removes itself on its first call, so the image loads once, after the
        // inflated view has its first layout. The pre-Jelly Bean branch uses the older method
        // name.
        adView1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    adView1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    adView1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }




                Picasso.with(UnityPlayer.currentActivity).load(adItem1.getImgUrl().get(0)).noFade().into(ivImage1);

                if (!adItem1.getImgUrl().isEmpty()) {
                    Log.i("114","!adItem1.getImgUrl().isEmpty()");

                    Picasso.with(UnityPlayer.currentActivity).load(adItem1.getImgUrl().get(0)).noFade().into(ivImage1);

                }
            }
        });



        // The icon is loaded only when its URL is non-empty; otherwise the icon view keeps
        // whatever the layout provides.
        if (!TextUtils.isEmpty(adItem1.getIconUrl())) {

            Picasso.with(UnityPlayer.currentActivity).load(adItem1.getIconUrl()).into(ivIcon1);


        }


        // Ad type 1 hides the app info row. Any other type shows the title in that row.
        if (adItem1.getAdType() == 1) {
            ll1.setVisibility(View.GONE);
        } else {

            tvAppTitle1.setText(adItem1.getTitle());
            if (adItem1.getAdType() == 8) {
            }
        }


        renderAdLogoAndTag1(adView1);

        adContainer1.addView(adView1);




        adItem1.registerView(adView1, null, ivImage1);


        adItem1.registerView(adView1, null, tvAppTitle1);
        adItem1.registerView(adView1, null, ivIcon1);

    }

    /**
     * Banner layout for three or more image URLs. The selection guarantees that indices 0 to 2
     * exist; any further URLs are ignored.
     */
    private static void showMultiImageAd1() {

        adView1 = (VivoNativeAdContainer) LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.layout_stream_multi_banner, null);


        adContainer1 = new VivoNativeAdContainer(UnityPlayer.currentActivity.getApplicationContext());


        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.BOTTOM | Gravity.CENTER;
        int scale1 = pwidth / pwidth;
        int sideMargin1 = Math.round(scale1 * pheight/2);

        layoutParams1.setMargins(sideMargin1, 0, sideMargin1, 0);

        UnityPlayer.currentActivity.addContentView(adContainer1,layoutParams1);





        RelativeLayout allView = adView1.findViewById(R.id.ll_multi_image);
        final ImageView ivImage1 = adView1.findViewById(R.id.iv_image);
        final ImageView ivImage2 = adView1.findViewById(R.id.iv_image1);
        final ImageView ivImage3 = adView1.findViewById(R.id.iv_image2);
        RelativeLayout ll1 = adView1.findViewById(R.id.ll_app_info);
        TextView tvAppTitle1 = adView1.findViewById(R.id.tv_app_title);


        final Button btnClose1 = adView1.findViewById(R.id.CLOSSb);
        btnClose1.bringToFront();
        btnClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Adcloss2","setOnClickListener");


                adContainer1.setVisibility(View.GONE);
                adContainer1.removeAllViews();

                destroyBanner();

            }
        });


        // Runs once after the first layout, when allView has a measured width.
        adView1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    adView1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    adView1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int imgWidth = adItem1.getImgDimensions()[0];
                int imgHeight = adItem1.getImgDimensions()[1];

                // Splits the row width into three cells after a 2 dp allowance. For example, a
                // width of 1000 px with 2 dp = 6 px gives (1000 - 6) / 3 = 331. With a 240 x 180
                // image, realHeight is round(331 / 240 * 180) = 248.
                int realWidth = (allView.getMeasuredWidth() - dp2px(UnityPlayer.currentActivity, 2)) / 3;
                int realHeight = Math.round((realWidth / (float) imgWidth) * imgHeight);

                Picasso.with(UnityPlayer.currentActivity).load(adItem1.getImgUrl().get(0)).noFade().into(ivImage1);
                Picasso.with(UnityPlayer.currentActivity).load(adItem1.getImgUrl().get(1)).noFade().into(ivImage2);
                Picasso.with(UnityPlayer.currentActivity).load(adItem1.getImgUrl().get(2)).noFade().into(ivImage3);


            }
        });


        if (adItem1.getAdType() == 1) {
            Log.i("lockNumber13"," == 1");
            ll1.setVisibility(View.GONE);
        } else {
            Log.i("lockNumber13"," 111");

            tvAppTitle1.setText(adItem1.getTitle());
            if (adItem1.getAdType() == 8) {
                Log.i("lockNumber13"," == 8");
            }
        }


        renderAdLogoAndTag1(adView1);

        adContainer1.addView(adView1);


        // Registers all three images, the app info row and its title with the same container.
        adItem1.registerView(adView1, null, ivImage1);
        adItem1.registerView(adView1, null, ivImage2);
        adItem1.registerView(adView1, null, ivImage3);
        adItem1.registerView(adView1, null, ll1);
        adItem1.registerView(adView1, null, tvAppTitle1);
    }
    /**
     * Null checks let this run before any banner was shown. It touches only the banner slot's
     * adContainer1 and adView1 and leaves the interstitial fields alone.
     */
    public static void destroyBanner() {

        // adView1 is normally the only child of adContainer1. It is also emptied separately so its
        // inner views are cleared even after it has been detached.
        if(adContainer1!=null){
            adContainer1.setVisibility(View.GONE);
            adContainer1.removeAllViews();

        }


        if(adView1!=null){
            adView1.setVisibility(View.GONE);
            adView1.removeAllViews();
        }




    }




    /*


    开始插屏



    */

    public static void onShowInterstitial(){

                         /*
                加载原生广告
                */
        NativeAdParams.Builder builder = new NativeAdParams.Builder("YOUR_VIVO_NATIVE_AD_POSITION_ID");

        // Same selection rules as onShowBanner, but the result fills the interstitial slot
        // (adItem, adView, adContainer).
        mVivoNativeAd = new VivoNativeAd(UnityPlayer.currentActivity, builder.build(), new NativeAdListener() {
            @Override
            public void onADLoaded(List<NativeResponse> list) {
                // Same guard as the banner listener. An empty or null result is logged and draws
                // nothing in the interstitial slot.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    adItem = list.get(0);
                    if (adItem.getMaterialMode() == 4) {
                        //返回视频物料
                        showVideoAd();
                    } else if(adItem.getImgUrl() == null || adItem.getImgUrl().size() == 0){
                        //无图模式，仅有文字或图标,视频也没有
                        Log.i("lockNumber12"," ");
                        showNoneImageAd();
                    }else if (adItem.getImgUrl().size() >= 3) {
                        //多图模式，3张
                        Log.i("lockNumber13"," ");
                        showMultiImageAd();
                    } else if (adItem.getImgDimensions()[0] > 240) {
                        //大图模式
                        Log.i("lockNumber14"," ");
                        showLargeImageAd();
                    } else {
                        //小图模式
                        Log.i("lockNumber15"," ");
                        showTinyImageAd();
                    }

                } else {
                    Log.i("原生广告", "返回广告列表为空");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i("原生广告", "onNoAD:" + adError);
            }

            @Override
            public void onClick(NativeResponse nativeResponse) {

            }
        });
        // Starts the interstitial request; the listener above picks the builder.
        mVivoNativeAd.loadAd();


    }




    /**
     * Interstitial video ad placed bottom centre with no margins. Its close button also calls
     * destroyBanner, so closing it clears the banner slot as well.
     */
    private static void showVideoAd(){

        adView = (VivoNativeAdContainer) LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.layout_stream_video, null);


        adContainer = new FrameLayout(UnityPlayer.currentActivity.getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;

        UnityPlayer.currentActivity.addContentView(adContainer,layoutParams);

        videoView = adView.findViewById(R.id.nvv_video);

        Button btnInstall = adView.findViewById(R.id.btn_install);
        TextView tvTitle =  adView.findViewById(R.id.tv_title);
        tvTitle.setText(adItem.getTitle());
        final Button btnClose = adView.findViewById(R.id.CLOSSn);
        btnClose.bringToFront();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Adcloss3","setOnClickListener");


                adContainer.setVisibility(View.GONE);
                adContainer.removeAllViews();

                destroyBanner();

            }
        });


        renderAdLogoAndTag(adView);

        adContainer.addView(adView);

        // Registers the container with the install button and the video view, as in the banner
        // video.
        adItem.registerView(adView, null, btnInstall, videoView);


        videoView.start();
        videoView.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.v(TAG, "onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.v(TAG, "onVideoPause");
            }

            @Override
            public void onVideoPlay() {
                Log.v(TAG, "onVideoPlay");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.v(TAG, "vivoAdError=" + vivoAdError);
            }

            // When the video completes, this listener only logs; the container stays on screen
            // until the close button is pressed.
            @Override
            public void onVideoCompletion() {
                Log.v(TAG, "onVideoCompletion");

            }
        });


    }




    /**
     * Interstitial layout for responses with no image URLs. CENTER_HORIZONTAL combined with CENTER
     * centres the ad on both axes.
     */
    private static void showNoneImageAd() {
        adView =  (VivoNativeAdContainer) LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.layout_stream_no_image, null);




        adContainer = new VivoNativeAdContainer(UnityPlayer.currentActivity.getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL| Gravity.CENTER;

        UnityPlayer.currentActivity.addContentView(adContainer,layoutParams);




        ImageView ivIcon = adView.findViewById(R.id.iv_icon);
        TextView tvTitle = adView.findViewById(R.id.tv_title);
        TextView tvDesc = adView.findViewById(R.id.tv_desc);
        final Button btnClose = adView.findViewById(R.id.CLOSS);
        btnClose.bringToFront();
        // Closing hides and empties adContainer only; the banner slot is not touched here.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Adcloss3","setOnClickListener");


                adContainer.setVisibility(View.GONE);
                adContainer.removeAllViews();

            }
        });
        tvTitle.setText(adItem.getTitle());
        tvDesc.setText(adItem.getDesc());






        Picasso.with(UnityPlayer.currentActivity).load(adItem.getIconUrl()).into(ivIcon);


        renderAdLogoAndTag(adView);

        adContainer.addView(adView);






        // Registration happens only while isAllRegister is true; the views are still shown when it
        // is false.
        if (isAllRegister) {
            adItem.registerView(adView, null, ivIcon);

            adItem.registerView(adView, null, tvTitle);

            adItem.registerView(adView, null, tvDesc);
        }
    }


    /**
     * Interstitial layout for one or two URLs with a first width of at most 240; get(0) is in
     * range by the selection rules.
     */
    private static void showTinyImageAd() {
        adView = (VivoNativeAdContainer) LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.layout_stream_tiny_image, null);

        adContainer = new VivoNativeAdContainer(UnityPlayer.currentActivity.getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL| Gravity.CENTER;

        UnityPlayer.currentActivity.addContentView(adContainer,layoutParams);



        ImageView ivImage = adView.findViewById(R.id.iv_image);
        TextView tvTitle = adView.findViewById(R.id.tv_title);

        final Button btnClose = adView.findViewById(R.id.CLOSS);
        btnClose.bringToFront();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Adcloss2","setOnClickListener");


                adContainer.setVisibility(View.GONE);
                adContainer.removeAllViews();

            }
        });

        Picasso.with(UnityPlayer.currentActivity).load(adItem.getImgUrl().get(0)).into(ivImage);
        tvTitle.setText(adItem.getTitle());




        renderAdLogoAndTag(adView);

        adContainer.addView(adView);





        // Same gate as the no-image interstitial.
        if (isAllRegister) {


            adItem.registerView(adView, null, ivImage);
            adItem.registerView(adView, null, tvTitle);
        }
    }

    /**
     * Interstitial layout for one or two URLs with a first image wider than 240.
     */
    public static void showLargeImageAd() {

        adView = (VivoNativeAdContainer) LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.layout_stream_large_image, null);


        adContainer = new VivoNativeAdContainer(UnityPlayer.currentActivity.getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER;

        UnityPlayer.currentActivity.addContentView(adContainer,layoutParams);



        final ImageView ivImage = adView.findViewById(R.id.iv_image);
        ImageView ivIcon = adView.findViewById(R.id.iv_icon);
        RelativeLayout ll = adView.findViewById(R.id.ll_app_info);
        TextView tvAppTitle = adView.findViewById(R.id.tv_app_title);
        Button btnInstall = adView.findViewById(R.id.btn_install);
        TextView tvTitle = adView.findViewById(R.id.tv_title);
        final Button btnClose = adView.findViewById(R.id.CLOSS);

        btnClose.bringToFront();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Adcloss1111","setOnClickListener");


                adContainer.setVisibility(View.GONE);
                adContainer.removeAllViews();


            }
        });





        // Loads the main image once, after the first layout, then removes itself.
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    adView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }


                Picasso.with(UnityPlayer.currentActivity).load(adItem.getImgUrl().get(0)).noFade().into(ivImage);



            }
        });


        if (!TextUtils.isEmpty(adItem.getIconUrl())) {

            Picasso.with(UnityPlayer.currentActivity).load(adItem.getIconUrl()).into(ivIcon);


        }


        // Type 1 shows the title in tvTitle and hides the app info row. Other types hide tvTitle
        // and show the title in the app row, and type 8 also hides the install button.
        if (adItem.getAdType() == 1) {
            ll.setVisibility(View.GONE);
            tvTitle.setText(adItem.getTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
            tvAppTitle.setText(adItem.getTitle());
            if (adItem.getAdType() == 8) {
                btnInstall.setVisibility(View.GONE);
            }
        }


        renderAdLogoAndTag(adView);

        adContainer.addView(adView);

        // Both branches register the install button, the image, the app row, the app title, the
        // icon and the title with the same container.
        if (isRegister) {
            adItem.registerView(adView, null, btnInstall);
            adItem.registerView(adView, null, ivImage);
            adItem.registerView(adView, null, ll);

            adItem.registerView(adView, null, tvAppTitle);
            adItem.registerView(adView, null, ivIcon);
            adItem.registerView(adView, null, tvTitle);
        } else {
            adItem.registerView(adView, null, btnInstall);
            adItem.registerView(adView, null, ivImage);
            adItem.registerView(adView, null, ll);

            adItem.registerView(adView, null, tvAppTitle);
            adItem.registerView(adView, null, ivIcon);
            adItem.registerView(adView, null, tvTitle);
        }
    }

    /**
     * Interstitial layout for three or more image URLs. Only the first three are loaded.
     */
    private static void showMultiImageAd() {
        adView = (VivoNativeAdContainer) LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.layout_stream_multi_image, null);


        adContainer = new VivoNativeAdContainer(UnityPlayer.currentActivity.getApplicationContext());
        // Unlike the other interstitials, this container has a fixed size of 400 x 300 pixels, not
        // dips.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(400, 300);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL| Gravity.CENTER;

        UnityPlayer.currentActivity.addContentView(adContainer,layoutParams);



        LinearLayout allView = adView.findViewById(R.id.ll_multi_image);
        final ImageView ivImage = adView.findViewById(R.id.iv_image);
        final ImageView ivImage1 = adView.findViewById(R.id.iv_image1);
        final ImageView ivImage2 = adView.findViewById(R.id.iv_image2);
        LinearLayout ll = adView.findViewById(R.id.ll_app_info);
        TextView tvAppTitle = adView.findViewById(R.id.tv_app_title);
        Button btnInstall = adView.findViewById(R.id.btn_install);

        final Button btnClose = adView.findViewById(R.id.CLOSS);
        btnClose.bringToFront();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Adcloss","setOnClickListener");


                adContainer.setVisibility(View.GONE);
                adContainer.removeAllViews();


            }
        });


        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    adView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int imgWidth = adItem.getImgDimensions()[0];
                int imgHeight = adItem.getImgDimensions()[1];

                // For example, allView measured at 390 px with 2 dp = 4 px at density 2 gives (390
                // - 4) / 3 = 128 px per cell.
                int realWidth = (allView.getMeasuredWidth() - dp2px(UnityPlayer.currentActivity, 2)) / 3;
                int realHeight = Math.round((realWidth / (float) imgWidth) * imgHeight);

                Picasso.with(UnityPlayer.currentActivity).load(adItem.getImgUrl().get(0)).noFade().into(ivImage);
                Picasso.with(UnityPlayer.currentActivity).load(adItem.getImgUrl().get(1)).noFade().into(ivImage1);
                Picasso.with(UnityPlayer.currentActivity).load(adItem.getImgUrl().get(2)).noFade().into(ivImage2);


            }
        });


        // Type 1 hides the app info row. Other types fill the app title, and type 8 also hides the
        // install button.
        if (adItem.getAdType() == 1) {
            Log.i("lockNumber13"," == 1");
            ll.setVisibility(View.GONE);
        } else {
            Log.i("lockNumber13"," 111");

            tvAppTitle.setText(adItem.getTitle());
            if (adItem.getAdType() == 8) {
                Log.i("lockNumber13"," == 8");
                btnInstall.setVisibility(View.GONE);
            }
        }


        renderAdLogoAndTag(adView);

        adContainer.addView(adView);


        // The outer flag gates all registration; the inner flag chooses between branches that
        // register the same six views.
        if (isAllRegister) {
            if (isRegister) {
                adItem.registerView(adView, null, btnInstall);
                adItem.registerView(adView, null, ivImage);
                adItem.registerView(adView, null, ll);

                adItem.registerView(adView, null, tvAppTitle);
                adItem.registerView(adView, null, ivImage1);
                adItem.registerView(adView, null, ivImage2);
            } else {
                adItem.registerView(adView, null, btnInstall);
                adItem.registerView(adView, null, ivImage);
                adItem.registerView(adView, null, ll);

                adItem.registerView(adView, null, tvAppTitle);
                adItem.registerView(adView, null, ivImage1);
                adItem.registerView(adView, null, ivImage2);
            }
        }
    }







    /**
     * Converts dips to pixels with the display density and truncates toward zero. For example, 2
     * dp at density 2.75 gives 5.5, stored as 5.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }


    /**
     * 渲染广告角标或自定义的文本
     */
    private static void renderAdLogoAndTag(View adView) {
        // Reads the interstitial response, not its view argument. The order of precedence is: the
        // SDK's logo bitmap, then the mark image URL, then the mark text, then the ad tag, and
        // finally the fixed default text.
        ImageView ivLogo = adView.findViewById(R.id.iv_ad_mark_logo);
        TextView ivMark = adView.findViewById(R.id.tv_ad_mark_text);
        if (adItem.getAdLogo() != null) {
            ivLogo.setVisibility(View.VISIBLE);
            ivMark.setVisibility(View.GONE);
            ivLogo.setImageBitmap(adItem.getAdLogo());
        } else {
            String text = "广告";
            if (!TextUtils.isEmpty(adItem.getAdMarkUrl())) {
                ivLogo.setVisibility(View.VISIBLE);
                ivMark.setVisibility(View.GONE);
                Picasso.with(UnityPlayer.currentActivity).load(adItem.getAdMarkUrl()).into(ivLogo);
                // Returns early because the logo view has been chosen and Picasso fills it
                // asynchronously; the text view stays hidden.
                return;
            } else if (!TextUtils.isEmpty(adItem.getAdMarkText())) {
                text = adItem.getAdMarkText();
            } else if (!TextUtils.isEmpty(adItem.getAdTag())) {
                text = adItem.getAdTag();
            }
            ivMark.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.GONE);
            ivMark.setText(text);
        }
    }

    /**
     * Banner-slot version that reads adItem1. It skips the logo-bitmap step and starts at the mark
     * image URL, falling back to the mark text, the tag and the default text.
     */
    private static void renderAdLogoAndTag1(View adView1) {
        ImageView ivLogo = adView1.findViewById(R.id.iv_ad_mark_logo);
        TextView ivMark = adView1.findViewById(R.id.tv_ad_mark_text);

        String text = "广告";
        if (!TextUtils.isEmpty(adItem1.getAdMarkUrl())) {
            ivLogo.setVisibility(View.VISIBLE);
            ivMark.setVisibility(View.GONE);
            Picasso.with(UnityPlayer.currentActivity).load(adItem1.getAdMarkUrl()).into(ivLogo);
            return;
        } else if (!TextUtils.isEmpty(adItem1.getAdMarkText())) {
            text = adItem1.getAdMarkText();
        } else if (!TextUtils.isEmpty(adItem1.getAdTag())) {
            text = adItem1.getAdTag();
        }
        ivMark.setVisibility(View.VISIBLE);
        ivLogo.setVisibility(View.GONE);
        ivMark.setText(text);
    }





    /**
     * Shows the vivo exit dialog. Cancel does nothing; confirm ends the activity and the process.
     */
    public void tuichu1()
    {
        VivoUnionSDK.exit(UnityPlayer.currentActivity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                // Do nothing
            }

            //当用户同意退出游戏时会回调此方法，游戏开发者应该在这个方法里结束游戏进程
            @Override
            public void onExitConfirm() {
                // 游戏关闭
                UnityPlayer.currentActivity.finish();
                // Finishes both the Unity current activity and this activity, then kills the
                // process and exits the JVM so nothing keeps running.
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });

    }

    /**
     * Neither this method nor onKeyUp calls super, so the framework's default back handling never
     * runs. Back only opens the exit dialog.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

           tuichu1();
        }
        // Every key-down, back included, is also passed to the player, and its result is returned
        // as the handled flag.
        return mUnityPlayer.injectEvent(event);

    }

    /**
     * The player is shut down before the activity's own teardown.
     */
    protected void onDestroy ()
    {
        mUnityPlayer.quit();
        super.onDestroy();
    }

    /**
     * Joystick, mouse and other generic motion events go to the player only.
     */
    public boolean onGenericMotionEvent(MotionEvent ev)
    {
        return mUnityPlayer.injectEvent(ev);
    }

    /**
     * Key-up events go straight to the player without the activity's default handling.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
    /**
     * Pauses the player after the framework pause, so the game stops while the activity is in the
     * background.
     */
    protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
    }
    /**
     * Resumes the player after the framework resume.
     */
    protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }
    /**
     * Touches not consumed by a view reach here and are passed to the player.
     */
    public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
    /**
     * Focus changes are forwarded so the player can react when the exit dialog or another window
     * takes focus.
     */
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

}
