/*
 * Shows only the user's orders whose status is 0, loading them once when its view is created.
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

public class UserNoConfirmOrderFragment extends BaseUserOrderFragment {
	public static final String TAG = "UserNoConfirmOrderFragment";
	private static UserNoConfirmOrderFragment fragment;
	@Bind(R.id.rvNoConfirmOrder)
	XRecyclerView mRvNoConfirmOrder;

	/**
	 * One shared instance until it is destroyed, kept in a static field.
	 */
	public static UserNoConfirmOrderFragment newInstance(){
		if (fragment==null){
			fragment = new UserNoConfirmOrderFragment();
		}
		return  fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user_no_confirm_order,container,false);
		ButterKnife.bind(this,view);
		mIGetMyOrderPresenter.showOrderList();
		return view;
	}
	@Override
	public void showOrderList(List<MyOrderBean> myOrderBeen) {
		// A null or empty result returns at once, so initList is not called and the earlier list
		// stays shown.
		if (myOrderBeen==null || myOrderBeen.size()<=0){
			return;
		}
		List<MyOrderBean> orderBeen = new ArrayList<>();
		// Input order is kept; for statuses 0, 1, 0 the first and third orders are kept, and a
		// result with no status 0 passes an empty list on.
		for (int i = 0; i < myOrderBeen.size(); i++) {
			if (myOrderBeen.get(i).getStatus()==0){
				orderBeen.add(myOrderBeen.get(i));
			}

		}
		initList(mRvNoConfirmOrder,orderBeen);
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
