package com.dorvitor.librx.mvp.contract;

/**
 * Base of every MVP contract: a presenter is attached to its view and detached when the view goes.
 */
public interface IBaseContract {

    interface View {
    }

    /**
     * BaseActivity and BaseFragment attach in onCreate and detach in onDestroy.
     */
    interface Presenter<V> {

        void attachView(V view);

        void detachView();
    }
}
