/*
 * Uploads one multipart image part and hands the server's reply to a model callback. uploadImage
 * creates an ApiService for the fixed base address through ApiServiceFactory and maps the response
 * with ServerResultWithDataFunc. When an error arrives, HttpResultFunc supplies the stream that
 * continues in its place. The chain goes to startObservable together with a
 * CustomResourceSubscriber wrapping the callback, and whatever startObservable returns is passed
 * back to the caller.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.UploadBean;
import com.dorvitor.comeplay.mvp.contract.IUploadImageContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;
import okhttp3.MultipartBody;

/**
 * Model behind the upload-image contract; it uploads one image part and gets back its URL.
 */
public class IUploadImageModel extends IBaseModelImpl implements IUploadImageContract.Model {
    public IUploadImageModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber uploadImage(MultipartBody.Part part, OnModelCallBack<BaseResult<UploadBean>> callBack) {
        // The mapped type stays BaseResult<UploadBean>, so the callback gets the whole result and
        // must check its code before reading the uploaded image's data.
        return startObservable(ApiServiceFactory.INSTANCE.create(mContext,"https://api.service.example/", ApiService.class).uploadImage(part)
                .map(new ServerResultWithDataFunc<UploadBean>())
                .onErrorResumeNext(new HttpResultFunc<BaseResult<UploadBean>>()), new CustomResourceSubscriber<BaseResult<UploadBean>>(callBack));
    }
}
