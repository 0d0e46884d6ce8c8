/*
 * Only a Model is declared: getImToken takes no parameters and answers with a BaseResult holding a
 * string.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IGetImTokenContract {

    interface Model{

        ResourceSubscriber getImToken(OnModelCallBack<BaseResult<String>> callBack);
    }

}
