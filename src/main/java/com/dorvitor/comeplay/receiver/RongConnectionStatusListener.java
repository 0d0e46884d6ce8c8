/*
 * Reacts to RongIM connection-state changes. It shows a toast when the network is unavailable.
 * When another device logs in with the same account, it shows a toast and posts LoginEvent(true)
 * on RxBus. All other states are ignored.
 */
package com.dorvitor.comeplay.receiver;

import android.content.Context;

import com.kw.rxbus.RxBus;
import com.dorvitor.librx.bean.LoginEvent;
import com.dorvitor.libutil.ToastUtils;

import io.rong.imlib.RongIMClient;

public class RongConnectionStatusListener implements RongIMClient.ConnectionStatusListener {

    private Context mContext;

    public RongConnectionStatusListener(Context context) {
        mContext = context;
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {

            case NETWORK_UNAVAILABLE:

                ToastUtils.show(mContext, "网络不可用");
                break;

            case KICKED_OFFLINE_BY_OTHER_CLIENT:

                ToastUtils.show(mContext, "该账号已在其他设备中登录");
                RxBus.getInstance().send(new LoginEvent(true));
                break;

            default:
                break;
        }
    }
}
