/*
 * Defines the MVP roles for setting the home advert image: the presenter takes an image URL, and
 * the model answers with a BaseResult holding a String.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IInsertHomeAdvertContract {
    interface View {
        void insertHomeAvatar();
    }
    interface Model {
        ResourceSubscriber insertHomeAdvert(String imageUrl, OnModelCallBack<BaseResult<String>> onModelCallBack);
    }
    interface Presenter {
        void insertHomeAvatar(String imageUrl);
    }
}
