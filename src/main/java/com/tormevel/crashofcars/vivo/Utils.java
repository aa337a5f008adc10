/*
 * Static bridge between the Unity game and Android ad and banner calls. sbe is the entry point for
 * button presses. It first runs BTN, which fetches lockNumber from the native library and picks
 * one of six rule sets, 0 to 5. For a given button name, a rule set either always shows an
 * interstitial or shows one only when a random digit from 0 to 9 falls in a chosen set. sbe then
 * sends hhe or sse to Unity through PString and records the name in lst_btn, which ob reads later.
 * All ad and banner calls are posted to the UI thread, and the instance methods have empty bodies
 * or return fixed values.
 */
package com.tormevel.crashofcars.vivo;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

public class Utils {

    /**
     * 日志打印
     */
    public final static String TAG = "untils";

    //定义一个lockNumber数字，因为要用的原因所以这里定义静态这样方便调用
    public static int lockNumber;

    //这个是类似单例，如果ins为空则新建此类
    public static Utils ins=null;

    //定义上一个被点击的条目的名字,这个东西也是方便本文件定义传播
    public static String lst_btn="";


    /**
     * Empty hooks; calling them has no effect.
     */
    public static void show_success() {
    }
    public static void show_fail() {
    }
    public static void show_menu() {
    }

    //定义一个广告handel操作
    public static Handler mHandler;

    public static TimerTask task1;

    //定义一个安卓的定时器
    public static Timer timer1 = new Timer();


    public static Runnable runnable;




    /**
     * The instance methods from here to newTracker(String) either do nothing or return false or
     * null.
     */
    public void dispatchLocalHits() {
    }


    public void setDryRun(boolean b) {
    }

    public boolean getAppOptOut() {
        return false;
    }

    public boolean isDryRunEnabled() {
        return false;
    }

    public void setLogger(Logger logger) {
    }

    public void setAppOptOut(boolean enabled) {
    }

    public boolean isInitialized() {
        return false;
    }

    public void initialize() {
    }

    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
    }

    public Object newTracker(int id) {
        return null;
    }

    public void enableAutoActivityReports(Application application) {
    }

    public void reportActivityStart(Activity activity) {
    }

    public void reportActivityStop(Activity activity) {
    }

    public Object newTracker(String address) {
        return null;
    }

    /**
     * Each construction overwrites ins, so the most recently created Utils is the one getInstance
     * returns.
     */
    public Utils() {

        //实例化ins
        ins = this;
    }


    /**
     * 根据按钮名和lockNumber按概率显示插屏广告
     */
    public static void BTN(String par)
    {
        //lockNumber由native库决定
        lockNumber=NativeBridge.b();
        // The native b() call runs on every press, so the kaiguan library must already be loaded,
        // or it throws UnsatisfiedLinkError.
        Log.i("IGIG",par);
        if(!par.equals("Play")&&!par.equals("Steering")&&!par.equals("Arrow")&&!par.equals("Tilt")&&!par.equals("Next")&&!par.equals("Restart")&&!par.equals("Back (1)")&&!par.equals("Level1")&&!par.equals("Level2")&&!par.equals("Level3")&&!par.equals("Level4")&&!par.equals("Level5")&&!par.equals("Level6")&&!par.equals("Level7")&&!par.equals("Level8")&&!par.equals("Level9")&&!par.equals("Leve10"))
        {
            par.equals("PauseButton");
        }
        Log.i("lockNumber",""+lockNumber);
        // Rule set 0: Next or Restart shows an interstitial when the digit is 2 or 3, which is 2
        // of 10 values; PauseButton always shows one. Math.random()*10 cast to int gives 0 to 9,
        // for example 0.37 becomes 3.7 and then 3, which matches here.
        if(lockNumber == 0)
        {
            int i = (int)(Math.random() * 10);
            if((i==3||i==2)&&(par.equals("Next")||par.equals("Restart")))
            {
                // The ad call is posted to the activity's UI thread, where Android view work must
                // run; if the caller is already on that thread, the Runnable runs at once.
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowVideoAd()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((par.equals("PauseButton")))
            {
                Log.i("ad","video");
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });
            }
        }
        // Rule set 1: level buttons show an ad for digits 1, 3, 5 and 7 (4 of 10), and Next or
        // Restart for 1, 7 and 9 (3 of 10); Steering, Arrow, Tilt and PauseButton always do. Both
        // random checks share one digit, but par can match only one name list.
        if(lockNumber == 1)
        {
            int i = (int)(Math.random() * 10);
            // Names are compared exactly and with case; the tenth entry is the literal "Leve10".
            if((i==1||i == 5||i==3||i==7)&&(par.equals("Level1")||par.equals("Level2")||par.equals("Level3")||par.equals("Level4")||par.equals("Level5")||par.equals("Level6")||par.equals("Level7")||par.equals("Level8")||par.equals("Level9")||par.equals("Leve10")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowInterstitial()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((i==1||i==7||i==9)&&(par.equals("Next")||par.equals("Restart")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowVideoAd()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((par.equals("Steering")||par.equals("Arrow")||par.equals("Tilt")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });

            }
            if((par.equals("PauseButton")))
            {
                Log.i("ad","video");
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });
            }
        }
        // Rule set 2: level buttons show an ad for 5 of 10 digits, and so do Next or Restart; Gas
        // or Brake shows one only when the digit is 3, so 1 in 10. The steering and pause buttons
        // always show one.
        if(lockNumber == 2)
        {
            int i = (int)(Math.random() * 10);
            if((i==1||i==8||i==6||i==9||i==5)&&(par.equals("Level1")||par.equals("Level2")||par.equals("Level3")||par.equals("Level4")||par.equals("Level5")||par.equals("Level6")||par.equals("Level7")||par.equals("Level8")||par.equals("Level9")||par.equals("Leve10")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowInterstitial()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((i==9||i==2||i==8||i==4||i==5)&&(par.equals("Next")||par.equals("Restart")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowVideoAd()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((i==3)&&(par.equals("Gas")||par.equals("Brake")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowVideoAd()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((par.equals("Steering")||par.equals("Arrow")||par.equals("Tilt")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });

            }
            if((par.equals("PauseButton")))
            {
                Log.i("ad","video");
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });
            }
        }
        // Rule set 3: every level button shows an ad, Next or Restart does for digits 1 to 5 (half
        // the time), and Gas or Brake does for 1 or 2 (2 in 10). The steering and pause buttons
        // always show one.
        if(lockNumber == 3)
        {
            int i = (int)(Math.random() * 10);
            if((par.equals("Level1")||par.equals("Level2")||par.equals("Level3")||par.equals("Level4")||par.equals("Level5")||par.equals("Level6")||par.equals("Level7")||par.equals("Level8")||par.equals("Level9")||par.equals("Leve10")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowInterstitial()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((i==1||i==2||i==3||i==4||i==5)&&(par.equals("Next")||par.equals("Restart")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowVideoAd()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((i==1||i==2)&&(par.equals("Gas")||par.equals("Brake")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowVideoAd()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((par.equals("Steering")||par.equals("Arrow")||par.equals("Tilt")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });

            }
            if((par.equals("PauseButton")))
            {
                Log.i("ad","video");
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });
            }
        }
        // Rule set 4: level buttons, Next and Restart always show an ad, and Gas or Brake does for
        // digits 1 or 2. The steering and pause buttons also always show one.
        if(lockNumber == 4)
        {
            int i = (int)(Math.random() * 10);
            if((par.equals("Level1")||par.equals("Level2")||par.equals("Level3")||par.equals("Level4")||par.equals("Level5")||par.equals("Level6")||par.equals("Level7")||par.equals("Level8")||par.equals("Level9")||par.equals("Leve10")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowInterstitial()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((par.equals("Next")||par.equals("Restart")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowVideoAd()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((i==1||i==2)&&(par.equals("Gas")||par.equals("Brake")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowVideoAd()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((par.equals("Steering")||par.equals("Arrow")||par.equals("Tilt")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });

            }
            if((par.equals("PauseButton")))
            {
                Log.i("ad","video");
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });
            }
        }
        // Rule set 5: the same as set 4, and Play, OkButton and Home also show an ad every time.
        if(lockNumber == 5)
        {
            int i = (int)(Math.random() * 10);
            if((par.equals("Level1")||par.equals("Level2")||par.equals("Level3")||par.equals("Level4")||par.equals("Level5")||par.equals("Level6")||par.equals("Level7")||par.equals("Level8")||par.equals("Level9")||par.equals("Leve10")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public  void run(){
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowInterstitial()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((par.equals("Next")||par.equals("Restart")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowVideoAd()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((i==1||i==2)&&(par.equals("Gas")||par.equals("Brake")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Log.i("lockNumber0","MainActivity.GetInstance().onShowVideoAd()");
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((par.equals("Steering")||par.equals("Arrow")||par.equals("Tilt")))
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });

            }
            if((par.equals("PauseButton")))
            {
                Log.i("ad","video");
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });
            }
            if((par.equals("Play")||par.equals("OkButton")||par.equals("Home")))
            {
                Log.i("ad","video");
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        MainActivity.onShowInterstitial();
                    }
                });
            }
        }
    }








    public static void noOp() {
    }


    /**
     * Creates the shared instance lazily; the activity parameter is not read.
     */
    public static Utils getInstance(final UnityPlayerNativeActivity activity) {
        if (ins == null) {
            ins = new Utils();
        }
        return ins;
    }

    /**
     * 上一个按钮不是Next时向unity发送sse消息
     */
    public static void ob() {
        // Uses contains, not equals, so any recorded name that contains "Next" suppresses the sse
        // message.
        if(!lst_btn.contains("Next")){
            PString.se();
        }
    }


    /**
     * 在UI线程调用MainActivity的tuichu1
     */
    public static void ee(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                new MainActivity().tuichu1();

            }
        });
    }


    /**
     * 处理按钮点击，向unity发送消息并记录上一个按钮
     */
    public static void sbe(String button){
        // BTN runs first, so lockNumber is refreshed and any ad is posted before Unity receives
        // hhe or sse.
        BTN(button);
        // Play and every name other than "Back (1)" send hhe; only "Back (1)" sends sse.
        if(button.equals("Play")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                public void run() {
                }
            });
            PString.he();
        }
        else if (button.equals("Back (1)")){
            PString.se();
        }else {
           PString.he();
        }
        // The name is recorded after the messages are sent, so a later ob call sees the latest
        // button pressed.
        lst_btn=button;
    }

    /**
     * 好像是预留的
     */
    public static void showExitDialog(){//exit dialog
        // Only prints to standard output; no dialog is shown.
        System.out.println("exit game +++++++");
    }

    public static void show_banner(){
        // destroyBanner and onShowBanner run in that order within one UI-thread task, so each call
        // clears the current banner before asking for a new one.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.destroyBanner();
                MainActivity.onShowBanner();
            }
        });
    }

    public static void hide_banner(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.destroyBanner();
            }
        });
    }


    /**
     * Returns its argument unchanged, as PString.gps does.
     */
    public static String gps(String message){
        return message;
    }


    public String getDefaultString(){
        return "";
    }

}
