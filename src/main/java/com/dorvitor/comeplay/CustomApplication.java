package com.dorvitor.comeplay;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.dorvitor.comeplay.receiver.RongConnectionStatusListener;

import io.rong.imkit.RongIM;

/**
 * Starts the IM and push services at launch, in the app's main process only.
 */
public class CustomApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs in every process of the app. The IM and push SDKs start only
        // where the process name equals the package name, and a null name skips them too.
        if (getApplicationInfo().packageName.equals(getCurProcessName(this))) {
            RongIM.init(this);
            RongIM.setConnectionStatusListener(new RongConnectionStatusListener(this));
            JPushInterface.init(this);
        }
    }

    /**
     * The name of the process this code runs in, or null when it can't be found.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }
}
