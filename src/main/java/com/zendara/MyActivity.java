package com.zendara;

import android.os.Bundle;

import com.tormevel.crashofcars.vivo.MainActivity;

/**
 * Game screen; all behaviour is inherited from MainActivity.
 */
public class MyActivity extends MainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
