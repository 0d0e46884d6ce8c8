/*
 * Handles RongCloud push notifications: arrival is left to the library, and a click on a non-chat
 * notification opens a screen chosen by the "type" field of the message's JSON extra. Private and
 * discussion conversations, and any notification whose extra can't be parsed, return false so the
 * library handles the click itself.
 */
package com.dorvitor.comeplay.receiver;

import android.content.Context;
import android.content.Intent;

import com.dorvitor.comeplay.MainActivity;
import com.dorvitor.comeplay.MyOrderActivity;
import com.dorvitor.comeplay.OrderMangerActivity;

import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import org.json.JSONObject;

public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        // Returning false leaves the arrived notification to the library's default handling.
        return false;
    }

    /**
     * 推送通知被点击时的回调
     * @param context
     * @param message
     * @return 如果你自己处理消息后，返回 true, 如果想使用融云默认提供的处理方法，返回 false。
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        boolean isHandle = false;
        RongPushClient.ConversationType type = message.getConversationType();
        if (type == RongPushClient.ConversationType.PRIVATE || type == RongPushClient.ConversationType.DISCUSSION) {
            isHandle = false;
        }else{
            String str = message.getExtra();
            try {
                JSONObject object = new JSONObject(str);
                String type1 = object.getString("type");
                // Type "1" opens MyOrderActivity, "2" opens OrderMangerActivity, and anything else
                // opens MainActivity.
                if (type1.equals("1")) {
                    context.startActivity(new Intent(context, MyOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));//到我的订单
                }else if (type1.equals("2")) {
                    context.startActivity(new Intent(context, OrderMangerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));//到订单列表
                }else if (type1.equals("3")) {
                    context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));//到主界面
                }else{
                    context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));//到主界面
                }
                // Set only after a screen was started; an exception while parsing skips it, so the
                // method returns false and the library's default click handling runs.
                isHandle = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isHandle;
    }
}
