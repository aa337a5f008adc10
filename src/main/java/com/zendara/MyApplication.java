/*
 * Initializes the Vivo union SDK once per process, when the application object is created and
 * before any activity starts.
 */
package com.zendara;

import android.app.Application;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        //在application的oncreate方法中初始化vivosdk
        //第一个参数，填写ApplicationContext。
        //第二个参数，填写在vivo联运服务平台申请的appid
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);

    }
}
