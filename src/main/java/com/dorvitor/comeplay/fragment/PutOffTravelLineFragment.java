/*
 * Shows released travel lines in a pull-to-refresh list and lets the user send a put-on request
 * for one of them. createPresenter builds one presenter that fetches lines and one that changes a
 * line's status. onCreateView binds the list view and asks for lines, and each result comes back
 * in showReleaseLine, which builds a new adapter every time. A row's put-on click sends true with
 * that row's id, and reloadLine or a pull-down fetches again.
 */
package com.dorvitor.comeplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.adapter.PutOffTravelLineAdapter;
import com.dorvitor.comeplay.bean.ReleaseLineBean;
import com.dorvitor.comeplay.mvp.contract.IChangeLineStatusContract;
import com.dorvitor.comeplay.mvp.contract.IGetReleaseLineContract;
import com.dorvitor.comeplay.mvp.presenter.IChangeLineStatusPresenter;
import com.dorvitor.comeplay.mvp.presenter.IGetReleaseLinePresenter;
import com.dorvitor.librx.mvp.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PutOffTravelLineFragment extends BaseFragment implements IGetReleaseLineContract.View,IChangeLineStatusContract.View{
	public static final String TAG = "PutOffTravelLineFragment";
	/**
	 * Backs newInstance; onDestroy clears it, so the next newInstance call builds a fresh
	 * fragment.
	 */
	private static PutOffTravelLineFragment fragment;
	@Bind(R.id.rvPutOffLine)
	XRecyclerView mRvPutOffLine;

	private IGetReleaseLinePresenter mIGetReleaseLinePresenter;
	private PutOffTravelLineAdapter mPutOffTravelLineAdapter;
	private IChangeLineStatusPresenter mIChangeLineStatusPresenter;

	/**
	 * Returns one shared instance held in a static field, so every caller gets the same fragment
	 * object until it is destroyed.
	 */
	public static PutOffTravelLineFragment newInstance(){
		if (fragment==null){
			fragment = new PutOffTravelLineFragment();
		}
		return  fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_put_off_travel_line,container,false);
		ButterKnife.bind(this,view);
		// Comes after ButterKnife.bind because the result lands in showReleaseLine, which uses
		// mRvPutOffLine; it also needs createPresenter to have set this presenter already.
		mIGetReleaseLinePresenter.showReleaseLine();
		return view;
	}

	@Override
	protected List createPresenter(List presenters) {
		// A null list from the caller is replaced, so both presenters can still be added and
		// returned.
		if (presenters==null){
			presenters = new ArrayList<>();
		}
		mIGetReleaseLinePresenter = new IGetReleaseLinePresenter<>(getActivity());
		mIChangeLineStatusPresenter = new IChangeLineStatusPresenter<IChangeLineStatusContract.View>(getActivity());
		presenters.add(mIGetReleaseLinePresenter);
		presenters.add(mIChangeLineStatusPresenter);
		return presenters;
	}

	@Override
	public Boolean getStatus() {
		// Fixed at false for this list, the opposite of PutOnTravelLineFragment.
		return false;
	}

	@Override
	public void showReleaseLine(final List<ReleaseLineBean> data) {
		mPutOffTravelLineAdapter = new PutOffTravelLineAdapter(getActivity(),data);
		mRvPutOffLine.setAdapter(mPutOffTravelLineAdapter);
		mRvPutOffLine.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		mPutOffTravelLineAdapter.setOnPutOnClickListener(new PutOffTravelLineAdapter.onPutOnClickListener() {
			@Override
			public void onPutOnClick(View view, int position) {
				// data is the same list the adapter was built from, so position picks the clicked
				// row's line; this list sends true, while the put-on list sends false.
				mIChangeLineStatusPresenter.changeLineStatues(true,data.get(position).getId());

			}
		});

		mRvPutOffLine.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				mIGetReleaseLinePresenter.showReleaseLine();
			}

			@Override
			public void onLoadMore() {

			}
		});
		mRvPutOffLine.setLoadingMoreEnabled(false);
		mRvPutOffLine.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
		// Ends the pull-down indicator once fresh data is set, whether the call came from the
		// first load or from a refresh.
		mRvPutOffLine.refreshComplete();

	}

	@Override
	public void reloadLine() {
		mIGetReleaseLinePresenter.showReleaseLine();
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
