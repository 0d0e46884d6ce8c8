/*
 * Shows released travel lines in a pull-to-refresh list and lets the user send a put-off request
 * for one of them. createPresenter builds one presenter that fetches lines and one that changes a
 * line's status. onCreateView binds the list view and asks for lines, and each result arrives in
 * showReleaseLine, which builds a new adapter every time. A row's put-off click sends false with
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
import com.dorvitor.comeplay.adapter.PutOnTravelLineAdapter;
import com.dorvitor.comeplay.bean.ReleaseLineBean;
import com.dorvitor.comeplay.mvp.contract.IChangeLineStatusContract;
import com.dorvitor.comeplay.mvp.contract.IGetReleaseLineContract;
import com.dorvitor.comeplay.mvp.presenter.IChangeLineStatusPresenter;
import com.dorvitor.comeplay.mvp.presenter.IGetReleaseLinePresenter;
import com.dorvitor.librx.mvp.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PutOnTravelLineFragment extends BaseFragment implements IGetReleaseLineContract.View,IChangeLineStatusContract.View {
	public static final String TAG = "PutOnTravelLineFragment";
	/**
	 * Backs newInstance; onDestroy clears it, so a later newInstance call makes a new fragment.
	 */
	private static PutOnTravelLineFragment fragment;
	@Bind(R.id.rvPutOnLine)
	XRecyclerView mRvPutOnLine;

	private IGetReleaseLinePresenter mIGetReleaseLinePresenter;
	private PutOnTravelLineAdapter mPutOnTravelLineAdapter;
	private IChangeLineStatusPresenter mIChangeLineStatusPresenter;

	/**
	 * Returns one shared instance held in a static field, so repeated calls make no second
	 * fragment while it lives.
	 */
	public static PutOnTravelLineFragment newInstance(){
		if (fragment==null){
			fragment = new PutOnTravelLineFragment();
		}
		return  fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_put_on_travel_line,container,false);
		ButterKnife.bind(this,view);
		// Comes after ButterKnife.bind because the result lands in showReleaseLine, which uses
		// mRvPutOnLine; it also needs createPresenter to have set this presenter already.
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
		// Fixed at true for this list, the opposite of PutOffTravelLineFragment.
		return true;
	}

	@Override
	public void showReleaseLine(final List<ReleaseLineBean> data) {
		mPutOnTravelLineAdapter = new PutOnTravelLineAdapter(getActivity(),data);
		mRvPutOnLine.setAdapter(mPutOnTravelLineAdapter);
		mRvPutOnLine.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
		mPutOnTravelLineAdapter.setOnPutOffClickListener(new PutOnTravelLineAdapter.onPutOffClickListener() {
			@Override
			public void onPutOffClick(View view, int position) {
				// data is the list the adapter was built from, so position picks the clicked row's
				// line; this list sends false, while the put-off list sends true.
				mIChangeLineStatusPresenter.changeLineStatues(false,data.get(position).getId());

			}
		});

		mRvPutOnLine.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				mIGetReleaseLinePresenter.showReleaseLine();
			}

			@Override
			public void onLoadMore() {

			}
		});
		mRvPutOnLine.setLoadingMoreEnabled(false);
		mRvPutOnLine.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
		// Stops the pull-down indicator once the new data is set, for the first load as well as
		// for a refresh.
		mRvPutOnLine.refreshComplete();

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
