/*
 * Shows only the user's orders whose status is 1. It loads them when its view is created and
 * reloads them on each RefreshUserOrderEvent posted on RxBus. onCreateView binds the list, asks
 * the inherited presenter for orders and subscribes to the event. showOrderList filters each
 * result and hands the kept orders to the inherited initList.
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
import com.kw.rxbus.RxBus;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.MyOrderBean;
import com.dorvitor.comeplay.event.RefreshUserOrderEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UserConfirmOrderFragment extends BaseUserOrderFragment {
	public static final String TAG = "UserConfirmOrderFragment";
	private static UserConfirmOrderFragment fragment;
	@Bind(R.id.rvConfirmOrder)
	XRecyclerView mRvConfirmOrder;

	/**
	 * One shared instance until it is destroyed, kept in a static field.
	 */
	public static UserConfirmOrderFragment newInstance(){
		if (fragment==null){
			fragment = new UserConfirmOrderFragment();
		}
		return  fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user_confirm_order,container,false);
		ButterKnife.bind(this,view);
		mIGetMyOrderPresenter.showOrderList();
		// The inherited set is made on first use; keeping the bus subscription in it lets the
		// subscription be disposed along with the others.
		if (mDisposables == null){
			mDisposables = new CompositeDisposable();
		}
		mDisposables.add(RxBus.getInstance().register(RefreshUserOrderEvent.class,new Consumer<RefreshUserOrderEvent>() {
			@Override
			public void accept(RefreshUserOrderEvent refreshUserOrderEvent) throws Exception {
				// Fetches the full order list again, and the result is filtered once more in
				// showOrderList.
				mIGetMyOrderPresenter.showOrderList();
			}
		}));
		return view;
	}
	@Override
	public void showOrderList(List<MyOrderBean> myOrderBeen) {
		// A null or empty result returns early, leaving the previous list in place.
		if (myOrderBeen==null || myOrderBeen.size()<=0){
			return;
		}
		List<MyOrderBean> orderBeen = new ArrayList<>();
		// Input order is kept; for statuses 1, 0, 1 the first and third orders reach initList, and
		// when no order has status 1 an empty list does.
		for (int i = 0; i < myOrderBeen.size(); i++) {
			if (myOrderBeen.get(i).getStatus()==1){
				orderBeen.add(myOrderBeen.get(i));
			}

		}
		initList(mRvConfirmOrder,orderBeen);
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
