/*
 * A LinearLayout row that shows one BalanceDayBean: the payment time, apartment name, count and
 * amount. The two shorter constructors pass down to the four-argument one. That constructor
 * inflates the row layout, fills its text views and adds the result as a child.
 */
package com.dorvitor.comeplay.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.BalanceDayBean;
import com.dorvitor.comeplay.util.DateUtil;

public class CalendarContentItemViewAbs extends LinearLayout {

    public CalendarContentItemViewAbs(Context context, BalanceDayBean balanceDayBean) {
        this(context, null, balanceDayBean);
    }

    public CalendarContentItemViewAbs(Context context, AttributeSet attrs, BalanceDayBean balanceDayBean) {
        this(context, attrs, 0, balanceDayBean);
    }

    public CalendarContentItemViewAbs(Context context, AttributeSet attrs, int defStyleAttr, BalanceDayBean balanceDayBean) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.calendar_content_list_item_abs, null);
        TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
        TextView tvRoomType = (TextView) view.findViewById(R.id.tvRoomType);
        TextView tvNumber = (TextView) view.findViewById(R.id.tvNumber);
        TextView tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        // With a null bean the inflated layout keeps its own default texts.
        if(balanceDayBean != null){
            tvTime.setText(DateUtil.stampToDate(Long.valueOf(balanceDayBean.getPayTime())));
            tvRoomType.setText(balanceDayBean.getAprtmentName());
            // The count is turned into a string first because TextView.setText(int) would treat a
            // bare int as a string resource id.
            tvNumber.setText(""+balanceDayBean.getCount());
            tvPrice.setText("￥"+balanceDayBean.getAmount());
        }

        addView(view);
    }

}
