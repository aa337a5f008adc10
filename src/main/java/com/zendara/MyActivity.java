package com.zendara;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * Game screen; all behaviour is inherited from UnityPlayerActivity.
 */
public class MyActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
