package com.dorvitor.librx.mvp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dorvitor.librx.bean.LoginEvent;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.contract.IBaseContract;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.libutil.ToastUtils;
import com.kw.rxbus.RxBus;

import java.util.List;

/**
 * Base fragment: creates and attaches its presenters in onCreate, before its view is made, and
 * detaches them in onDestroy.
 */
public abstract class BaseFragment<P extends IBaseContract.Presenter> extends Fragment
        implements IBaseActivityContract.View {

    private List<P> mPresenters;
    private ProgressDialog mLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenters = createPresenter(null);
        if (mPresenters != null) {
            for (P presenter : mPresenters) {
                presenter.attachView(this);
            }
        }
    }

    /**
     * Adds this fragment's presenters to the list (a new one when null) and returns it.
     */
    protected abstract List<P> createPresenter(List<P> presenters);

    @Override
    public void showToast(String msg) {
        if (getActivity() != null) {
            ToastUtils.show(getActivity(), msg);
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (mLoading == null) {
            mLoading = new ProgressDialog(getActivity());
            mLoading.setMessage("加载中...");
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    @Override
    public void handleException(ApiException e) {
        showToast(e.getMessage());
        if (ApiException.UNLOGIN.equals(e.getCode())) {
            RxBus.getInstance().send(new LoginEvent(true));
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenters != null) {
            for (P presenter : mPresenters) {
                presenter.detachView();
            }
        }
        dismissLoading();
        mLoading = null;
        super.onDestroy();
    }
}
