/*
 * Turns a tap on a JPush notification into a screen launch. onReceive acts only on the
 * notification-opened broadcast. It reads the JSON in the push's extra field and picks a target
 * activity from its "type" value. For type "3" it also stores a main-screen tab index and
 * announces it on RxBus. Any failure while reading the payload falls back to opening MainActivity.
 */
package com.dorvitor.comeplay.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.MainActivity;
import com.dorvitor.comeplay.MyOrderActivity;
import com.dorvitor.comeplay.OrderMangerActivity;
import com.dorvitor.comeplay.event.PushMessageEvent;
import com.dorvitor.libutil.SharedFileUtils;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class CustomJPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
                JSONObject object = new JSONObject(extra);
                String type = object.getString("type");
                // Types "1" and "4" both open OrderMangerActivity, "2" opens MyOrderActivity, "3"
                // opens MainActivity on a stored tab, and any other value opens MainActivity.
                if (type.equals("1")) {
                    Intent i = new Intent(context, OrderMangerActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                    // activity, and Android refuses to start an activity from such a context
                    // without it.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    //到订单列表
                }else if (type.equals("2")) {
                    //到我的订单
                    Intent i = new Intent(context, MyOrderActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }else if (type.equals("3")) {
                    //主界面tab切换到第二个tab
                    new SharedFileUtils(context).putInt("MAIN_BOTTOM_CURRENT_FRAGMENT_TAB", 1);
                    Intent i = new Intent(context, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    RxBus.getInstance().send(new PushMessageEvent(1));
                }else if (type.equals("4")) {
                    //到订单列表
                    Intent i = new Intent(context, OrderMangerActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
                else{
                    //默认到MainActivity
                    Intent i = new Intent(context, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
                //打开自定义的Activity
            }
        } catch (Exception e) {
            // Reached when the bundle, the JSON or its "type" key is missing or malformed; it
            // opens MainActivity with no tab stored.
            Intent i = new Intent(context, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

}
