package com.dorvitor.comeplay.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitor.comeplay.BaseShareWebActivity;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.HomeRecommendAdapter;
import com.dorvitor.comeplay.bean.HomeBean;
import com.dorvitor.comeplay.ui.AutoFitViewPager;
import com.dorvitor.libutil.IntentUtils;

/**
 * 描述：游例首页FragmentPager首页推荐
 */

public class HomeRecommendFragment extends Fragment {
    private HomeRecommendAdapter mHomeRecommendAdapter;
    private HomeBean.HomePagePlayRecommendResponseBeanBean recommendResponseBeanBean;
    private AutoFitViewPager mAutoFitViewPager;
    private int mPosition;

    /**
     * State goes into fields, not into arguments, so it is lost if the system recreates the
     * fragment. After recreation the bean and the pager are null, and the page stays empty.
     */
    public static HomeRecommendFragment getInstance(int position, AutoFitViewPager autoFitViewPager, HomeBean.HomePagePlayRecommendResponseBeanBean recommendResponseBeanBean) {
        HomeRecommendFragment sf = new HomeRecommendFragment();
        sf.recommendResponseBeanBean = recommendResponseBeanBean;
        sf.mAutoFitViewPager = autoFitViewPager;
        sf.mPosition = position;
        return sf;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent; a null bean leaves the grid empty.
        View view = inflater.inflate(R.layout.fragment_home_recommend, null);
        if (null != recommendResponseBeanBean) {
            RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
            rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mHomeRecommendAdapter = new HomeRecommendAdapter(recommendResponseBeanBean.getPlayRecommendList());
            rv.setAdapter(mHomeRecommendAdapter);
            // Turning off nested scrolling lets the enclosing scroll view handle scrolling while
            // the grid sits inside it.
            rv.setNestedScrollingEnabled(false);
            mHomeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    new IntentUtils.Builder(getActivity())
                            .to(BaseShareWebActivity.class)
                            .putExtra("KEY_URL", recommendResponseBeanBean.getPlayRecommendList().get(position).getUrl())
                            .build().start();
                }
            });
        }
        // Registers this page's view with the pager at its index, so the pager can fit its height
        // to it. A recreated page has no pager and is not registered.
        if (null != mAutoFitViewPager) {
            mAutoFitViewPager.setObjectForPosition(view, mPosition);
        }
        return view;
    }
}
