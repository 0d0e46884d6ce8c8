/*
 * Shows every order of the user in a list, unfiltered, and reloads it whenever a
 * RefreshUserOrderEvent is posted on RxBus. onCreateView binds the list, asks the inherited
 * mIGetMyOrderPresenter for orders and subscribes to the event. Results come back in
 * showOrderList, which hands them to the inherited initList.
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

import java.util.List;

public class UserAllOrderFragment extends BaseUserOrderFragment {
	public static final String TAG = "UserAllOrderFragment";
	private static UserAllOrderFragment fragment;
	@Bind(R.id.rvAllOrder)
	XRecyclerView mRvAllOrder;

	/**
	 * One shared instance until it is destroyed, kept in a static field.
	 */
	public static UserAllOrderFragment newInstance(){
		if (fragment==null){
			fragment = new UserAllOrderFragment();
		}
		return  fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user_all_order,container,false);
		ButterKnife.bind(this,view);
		mIGetMyOrderPresenter.showOrderList();
		// The inherited set may not exist yet, so it is made on first use; keeping the bus
		// subscription in it lets the subscription be disposed along with the set.
		if (mDisposables == null){
			mDisposables = new CompositeDisposable();
		}
		mDisposables.add(RxBus.getInstance().register(RefreshUserOrderEvent.class,new Consumer<RefreshUserOrderEvent>() {
			@Override
			public void accept(RefreshUserOrderEvent refreshUserOrderEvent) throws Exception {
				mIGetMyOrderPresenter.showOrderList();
			}
		}));
		return view;
	}
	@Override
	public void showOrderList(List<MyOrderBean> myOrderBeen) {
		// Unlike the status-filtered order lists, a null or empty result also goes straight to
		// initList.
		initList(mRvAllOrder,myOrderBeen);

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
