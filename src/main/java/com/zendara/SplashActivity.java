/*
 * Shows a splash layout, then after three seconds opens the game activity from a timer thread and
 * finishes itself. If the splash is destroyed first, onDestroy cancels the pending timer so the
 * game is not launched.
 */
package com.zendara;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tormevel.crashofcars.vivo.R;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {

    /**
     * Kept as a field so onDestroy can cancel the scheduled launch.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                startGame();
            }
        };

        timer = new Timer();
        timer.schedule(timerTask, 3000);    //延迟三秒后执行run方法

    }

    // 启动游戏主界面并关闭启动页
    private void startGame() {
        Intent intent = new Intent(SplashActivity.this, MyActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

}
