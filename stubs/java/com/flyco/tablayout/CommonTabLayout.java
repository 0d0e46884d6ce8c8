// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout), which no registry serves.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equal tabs, each its icon (when given), title and a hidden red dot. The current tab is
 * selected, in its selected icon and colour; a tap selects a tab and tells the listener.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFFFF6A00;
    private static final int UNSELECTED_COLOR = 0xFF888888;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private OnTabSelectListener mListener;
    private int mCurrentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities = tabEntities;
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            addView(createTab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int position) {
        mCurrentTab = position;
        updateTabs();
    }

    public int getTabCount() {
        return mTabEntities.size();
    }

    public void showDot(int position) {
        if (position < getChildCount()) {
            getChildAt(position).findViewWithTag("dot").setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        if (position < getChildCount()) {
            getChildAt(position).findViewWithTag("dot").setVisibility(GONE);
        }
    }

    private View createTab(final int position) {
        CustomTabEntity entity = mTabEntities.get(position);
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        if (entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0) {
            tab.addView(new ImageView(getContext()));
        }
        TextView title = new TextView(getContext());
        title.setText(entity.getTabTitle());
        title.setTag("title");
        tab.addView(title);
        TextView dot = new TextView(getContext());
        dot.setText("●");
        dot.setTextColor(Color.RED);
        dot.setTextSize(8);
        dot.setTag("dot");
        dot.setVisibility(GONE);
        tab.addView(dot);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean reselect = position == mCurrentTab;
                setCurrentTab(position);
                if (mListener != null) {
                    if (reselect) {
                        mListener.onTabReselect(position);
                    } else {
                        mListener.onTabSelect(position);
                    }
                }
            }
        });
        return tab;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            CustomTabEntity entity = mTabEntities.get(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            ((TextView) tab.findViewWithTag("title")).setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            if (tab.getChildAt(0) instanceof ImageView) {
                ((ImageView) tab.getChildAt(0)).setImageResource(
                        selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            }
        }
    }
}
