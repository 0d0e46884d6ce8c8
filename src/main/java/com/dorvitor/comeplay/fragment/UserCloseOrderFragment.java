/*
 * Shows only the user's orders whose status is 2, loading them once when its view is created.
 * onCreateView binds the list and asks the inherited presenter for orders. showOrderList filters
 * each result and hands the kept orders to the inherited initList.
 */
package com.dorvitor.comeplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.MyOrderBean;

import java.util.ArrayList;
import java.util.List;

public class UserCloseOrderFragment extends BaseUserOrderFragment {
	public static final String TAG = "UserCloseOrderFragment";
	private static UserCloseOrderFragment fragment;
	@Bind(R.id.rvCloseOrder)
	XRecyclerView mRvCloseOrder;

	/**
	 * One shared instance until it is destroyed, kept in a static field.
	 */
	public static UserCloseOrderFragment newInstance(){
		if (fragment==null){
			fragment = new UserCloseOrderFragment();
		}
		return  fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user_close_order,container,false);
		ButterKnife.bind(this,view);
		mIGetMyOrderPresenter.showOrderList();
		return view;
	}
	@Override
	public void showOrderList(List<MyOrderBean> myOrderBeen) {
		// A null or empty result returns at once, so the list keeps whatever it showed before.
		if (myOrderBeen==null || myOrderBeen.size()<=0){
			return;
		}
		List<MyOrderBean> orderBeen = new ArrayList<>();
		// Input order is kept; for statuses 0, 2, 1, 2 the second and fourth orders are kept, and
		// a result with no status 2 passes an empty list on.
		for (int i = 0; i < myOrderBeen.size(); i++) {
			if (myOrderBeen.get(i).getStatus()==2){
				orderBeen.add(myOrderBeen.get(i));
			}

		}
		initList(mRvCloseOrder,orderBeen);

	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the shared instance with its host.
		fragment = null;
	}

}
