/*
 * Base screen for the MVP layer. In onCreate it gets its presenters from the subclass through
 * createPresenter and attaches itself to each one; in onDestroy it detaches them and closes any
 * loading dialog. Toasts, loading and error handling go to LoadingErrors, which BaseFragment uses
 * the same way.
 */
package com.dorvitor.librx.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.mvp.contract.IBaseContract;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.libutil.ToastUtils;

import java.util.List;

/**
 * Base screen: creates its presenters in onCreate, before the subclass uses them, attaches them
 * and detaches them in onDestroy.
 */
public abstract class BaseActivity<P extends IBaseContract.Presenter> extends AppCompatActivity
        implements IBaseActivityContract.View {

    private List<P> mPresenters;
    private LoadingErrors mLoadingErrors = new LoadingErrors();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing null asks the subclass to start a new list; a null result means the screen has
        // no presenters.
        mPresenters = createPresenter(null);
        if (mPresenters != null) {
            for (P presenter : mPresenters) {
                presenter.attachView(this);
            }
        }
    }

    /**
     * Adds this screen's presenters to the list (a new one when null) and returns it.
     */
    protected abstract List<P> createPresenter(List<P> presenters);

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showLoading() {
        // Skips the dialog while the activity is finishing, when a dialog would outlive its
        // window.
        if (!isFinishing()) {
            mLoadingErrors.showLoading(this);
        }
    }

    @Override
    public void dismissLoading() {
        mLoadingErrors.dismissLoading();
    }

    @Override
    public void handleException(ApiException e) {
        LoadingErrors.handleException(this, e);
    }

    @Override
    protected void onDestroy() {
        // Detaching first cancels outstanding requests, so no callback reaches the view after this
        // point.
        if (mPresenters != null) {
            for (P presenter : mPresenters) {
                presenter.detachView();
            }
        }
        // Closes the dialog here so it does not outlive the activity's window.
        dismissLoading();
        super.onDestroy();
    }
}
