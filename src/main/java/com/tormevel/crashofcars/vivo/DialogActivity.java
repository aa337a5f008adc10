package com.tormevel.crashofcars.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zendara.SplashActivity;

/**
 * Opened once, on the first acceptance of the terms; it carries the player on to the splash, as
 * later launches go.
 */
public class DialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
