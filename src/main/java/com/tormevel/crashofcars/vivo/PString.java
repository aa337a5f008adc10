/*
 * Forwards game events to the Unity scene object "MyTT". he invokes its hhe method and se its sse
 * method, each with an empty argument, and gps returns its input unchanged.
 */
package com.tormevel.crashofcars.vivo;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

/**
 * 向unity发送消息
 */
public class PString {

    /**
     * 日志打印
     */
    public final static String TAG = "MainActivity";


    public static String gps(String message){
        return message;
    }

    public static void he(){

        Log.d(TAG,"he:]");
        UnityPlayer.UnitySendMessage("MyTT", "hhe", "");
    }
    public static void se(){

        Log.d(TAG,"se: []");
        UnityPlayer.UnitySendMessage("MyTT", "sse", "");
    }
}
