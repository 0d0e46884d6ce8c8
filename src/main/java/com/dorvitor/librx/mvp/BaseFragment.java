/*
 * Fragment twin of BaseActivity: it creates and attaches its presenters in onCreate, detaches them
 * in onDestroy, and sends toasts, loading and error handling through LoadingErrors. Each of these
 * calls needs a context and uses the host activity for it, so when the fragment is detached each
 * call is dropped without doing anything.
 */
package com.dorvitor.librx.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.contract.IBaseContract;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.libutil.ToastUtils;

import java.util.List;

/**
 * Base fragment: creates and attaches its presenters in onCreate, before its view is made, and
 * detaches them in onDestroy.
 */
public abstract class BaseFragment<P extends IBaseContract.Presenter> extends Fragment
        implements IBaseActivityContract.View {

    private List<P> mPresenters;
    private LoadingErrors mLoadingErrors = new LoadingErrors();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null starts a new list in the subclass; a null result means no presenters.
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
        // getActivity() is null while the fragment is detached, and in that case the toast is
        // dropped.
        if (getActivity() != null) {
            ToastUtils.show(getActivity(), msg);
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() != null) {
            mLoadingErrors.showLoading(getActivity());
        }
    }

    @Override
    public void dismissLoading() {
        // Needs no activity, because it only closes a dialog that was already created.
        mLoadingErrors.dismissLoading();
    }

    @Override
    public void handleException(ApiException e) {
        if (getActivity() != null) {
            LoadingErrors.handleException(getActivity(), e);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenters != null) {
            for (P presenter : mPresenters) {
                presenter.detachView();
            }
        }
        // Done after detaching, so a late request cannot reopen the dialog.
        dismissLoading();
        super.onDestroy();
    }
}
