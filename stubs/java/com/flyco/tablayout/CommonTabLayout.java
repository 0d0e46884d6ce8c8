// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout), which no registry serves.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equal tabs, each its icon (when given) over its title, and a hidden red dot at the top
 * right corner of the icon (or of the title, when there is no icon). The current tab is
 * selected, in its selected icon and colour; a tap selects a tab and tells the listener.
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * These colours are fixed. The library reads its tab colours, and its other tl_ attributes,
     * from the layout attributes, so setting them in XML has no effect here.
     */
    private static final int SELECTED_COLOR = 0xFFFF6A00;
    private static final int UNSELECTED_COLOR = 0xFF888888;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private OnTabSelectListener mListener;
    private int mCurrentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        // The attributes go only to LinearLayout. No selection indicator is drawn under the
        // current tab, while the library draws one by default.
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities = tabEntities;
        removeAllViews();
        // An empty list just leaves the row empty. The library's setTabData throws when the list
        // is null or empty.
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
        // A position past the last tab is ignored here. The library clamps it to the last tab
        // instead.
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
        FrameLayout tab = new FrameLayout(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER);
        boolean hasIcon = entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0;
        if (hasIcon) {
            ImageView icon = new ImageView(getContext());
            icon.setTag("icon");
            content.addView(icon);
        }
        TextView title = new TextView(getContext());
        title.setText(entity.getTabTitle());
        title.setTag("title");
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        tab.addView(content, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView dot = new TextView(getContext());
        dot.setText("●");
        dot.setTextColor(Color.RED);
        dot.setTextSize(14);
        dot.setIncludeFontPadding(false);
        dot.setTag("dot");
        dot.setVisibility(GONE);
        // at the top right corner of the icon (24dp wide) or of the title, right of the tab's centre
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        float density = getResources().getDisplayMetrics().density;
        dotParams.leftMargin = (int) (hasIcon ? 14 * density
                : title.getPaint().measureText(title.getText().toString()) / 2 + 4 * density);
        dotParams.topMargin = (int) (4 * density);
        tab.addView(dot, dotParams);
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
            View tab = getChildAt(i);
            CustomTabEntity entity = mTabEntities.get(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            ((TextView) tab.findViewWithTag("title")).setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            if (tab.findViewWithTag("icon") != null) {
                ((ImageView) tab.findViewWithTag("icon")).setImageResource(
                        selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            }
        }
    }
}
