/*
 * Exposes static hooks with short names that forward to PString or to the Vivo SDK exit prompt,
 * alongside a lazily created shared instance. The constructor and getInstance both store into the
 * same static field, so the most recently constructed object is the one later returned. ee asks
 * for exit confirmation over the current Unity activity, then finishes that activity and ends the
 * process.
 */
package com.zendara;

import android.app.Activity;
import android.app.Application;

import com.tormevel.crashofcars.vivo.PString;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.logging.Logger;

public class Utils {
    public Utils(){
        Utils.instance = this;
    }
    private static Utils instance;
    /**
     * The activity argument is ignored. The first call creates the instance, and later calls
     * return it unless a direct constructor call has since replaced it.
     */
    public static Utils getInstance(UnityPlayerNativeActivity activity){
        if(instance == null){
            instance = new Utils();
        }
        return instance;
    }




    public static void showExitDialog(){
        System.out.println("exit game +++++++");
    }


    public void enableAutoActivityReports(Application application){

    }
    public void initialize(){

    }
    public boolean isInitialized(){
        return false;
    }
    public boolean getAppOptOut(){
        return false;
    }

    public void setAppOptOut(boolean optout){

    }

    public void setLogger(Logger logger){

    }

    public Object newTracker(String moniter){
        return null;
    }
    public Object newTracker(int resId){
        return null;
    }

    public void dispatchLocalHits(){

    }

    public static void reset(){

    }

    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds){

    }
    public void reportActivityStart(Activity activity){

    }
    public void reportActivityStop(Activity activity){

    }

    public boolean isDryRunEnabled(){
        return false;
    }
    public void setDryRun(boolean dryrun){

    }
    public  String getDefaultString(){
        return "";
    }

    public static String gps(String param) {
        return param;
    }


    public static void sbe(String name) {
        // Matching is exact and case-sensitive, so names matching neither string do nothing. A
        // null name throws NullPointerException.
        if (name.equals("Play"))
            PString.he();
        if (name.equals("Back (1)"))
            PString.se();

        return;

    }

    public static void ob() {
        PString.se();
    }

    public static void ee() {
        // Finishing the activity and calling System.exit happen only after the user confirms.
        // Cancelling leaves the game running unchanged.
        VivoUnionSDK.exit(UnityPlayer.currentActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                UnityPlayer.currentActivity.finish();
                System.exit(0);
            }

            @Override
            public void onExitCancel() {

            }
        });

    }

}
