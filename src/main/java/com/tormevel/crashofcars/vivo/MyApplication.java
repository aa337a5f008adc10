/*
 * Sets up the process at start: it initializes the vivo union SDK, then the vivo ad SDK with its
 * log output switched on, then loads the native library. Only when that load succeeds does it call
 * the two native methods and log their results.
 */
package com.tormevel.crashofcars.vivo;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {

    public static final String TAG = "MainActivity";

    @Override
    public void onCreate() {
        super.onCreate();
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        // 初始化广告sdk
        initSDK();
        // 加载so库成功后才可以调用native方法a和b
        if (NativeBridge.loadNativeLibrary()) {
            // Calling either native method before the library is linked would throw
            // UnsatisfiedLinkError, which the loadNativeLibrary check prevents.
            Log.e("====>", "re:" + NativeBridge.a("XJjilfCOhMDw9wlnL"));
            Log.e("====>", "re2:" + NativeBridge.b());
        }
    }

    private void initSDK() {
        VivoAdManager.getInstance().init(this, "YOUR_VIVO_MEDIA_ID");
        VOpenLog.setEnableLog(true);
    }
}
