/*
 * Defines the MVP roles for uploading an image: the view builds an OkHttp MultipartBody.Part, the
 * model uploads it and answers with a BaseResult of UploadBean, and the view loads a head image
 * from a URL.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.comeplay.bean.UploadBean;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

import okhttp3.MultipartBody;

public interface IUploadImageContract {
    interface View {
        MultipartBody.Part getImageRequestBody();

        void loadHead(String url);
    }

    interface Model {

        ResourceSubscriber uploadImage(MultipartBody.Part part,
                                       OnModelCallBack<BaseResult<UploadBean>> onModelCallBack);
    }

    interface Presenter {

        void uploadImage();
    }
}
