/*
 * Defines the MVP roles for setting the user avatar from an image URL that the presenter is given;
 * the model's callback carries a BaseResult<String>.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IUpdateAvatarContract {
    interface View {
        void updateAvatar();
    }

    interface Model {
        ResourceSubscriber updateAvatar(String imageUrl, OnModelCallBack<BaseResult<String>> onModelCallBack);
    }

    interface Presenter {
        void updateAvatar(String imageUrl);

    }
}
