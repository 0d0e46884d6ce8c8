/*
 * Binds push messages to one row layout, showing the creation time as formatted by
 * DateUtil.stampToDate, then the title and the content.
 */
package com.dorvitor.comeplay.adapter;

import android.content.Context;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.base.BaseViewHolder;
import com.dorvitor.comeplay.adapter.base.CommonAdapter;
import com.dorvitor.comeplay.bean.PushMessageBean;
import com.dorvitor.comeplay.util.DateUtil;

import java.util.List;

public class PushMessageAdapter extends CommonAdapter<PushMessageBean> {

    public PushMessageAdapter(Context context, List<PushMessageBean> data) {
        super(context, R.layout.adapter_push_message_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PushMessageBean pushMessageBean, int position) {
        holder.setText(R.id.tvPushTime, DateUtil.stampToDate(pushMessageBean.getCreateTime()));
        holder.setText(R.id.tvPushTitle, pushMessageBean.getTitle());
        holder.setText(R.id.tvPushDes, pushMessageBean.getContent());
    }
}
