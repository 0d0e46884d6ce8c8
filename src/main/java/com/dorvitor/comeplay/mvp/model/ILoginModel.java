/*
 * Logs a user in by phone and password and, on a valid reply, keeps the session data in a
 * SharedFileUtils store under fixed keys: HTTP.TOKEN, USER_NAME, USER_HEAD, USER_ID and IM_TOKEN.
 * checkLogin's subscriber calls saveToken, saveImInfo and saveUserId before onSuccess, so the
 * callback can read those values back through the getters. The token is also pushed into
 * HTTPInterceptor both when it is saved and when it is read. ResetJPush reads USER_ID, so it has
 * to run before removeUserId.
 */
package com.dorvitor.comeplay.mvp.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.dorvitor.comeplay.api.ApiService;
import com.dorvitor.comeplay.bean.LoginBean;
import com.dorvitor.comeplay.mvp.contract.ILoginContract;
import com.dorvitor.librx.mvp.model.IBaseModelImpl;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.http.ApiServiceFactory;
import com.dorvitor.librx.rx.http.CustomResourceSubscriber;
import com.dorvitor.librx.rx.http.HTTPInterceptor;
import com.dorvitor.librx.rx.http.HttpResultFunc;
import com.dorvitor.librx.rx.http.ServerException;
import com.dorvitor.librx.rx.http.ServerResultWithDataFunc;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.LogUtils;
import com.dorvitor.libutil.SharedFileUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class ILoginModel extends IBaseModelImpl implements ILoginContract.Model{

    /**
     * Created lazily by whichever method runs first, because every accessor checks for null first;
     * all methods then share this one instance.
     */
    private SharedFileUtils sharedFileUtils;

    public ILoginModel(Context context) {
        super(context);
    }

    @Override
    public ResourceSubscriber checkLogin(String phone, String password, OnModelCallBack<BaseResult<LoginBean>> callBack) {
        // ServerResultWithDataFunc keeps the BaseResult wrapper, so onNext can inspect its data
        // field and the callback receives the whole result.
        return startObservable(ApiServiceFactory.INSTANCE.create(getContext(),"https://api.service.example/", ApiService.class).
                login(phone, password)
                .map(new ServerResultWithDataFunc<LoginBean>())
                .onErrorResumeNext(new HttpResultFunc<BaseResult<LoginBean>>()), new CustomResourceSubscriber<BaseResult<LoginBean>>(callBack) {
            @Override
            public void onNext(BaseResult<LoginBean> loginBeanBaseResult) {
                Log.d("ResourceSubscriber",loginBeanBaseResult.toString());
                // A login without a token counts as a failure
                if(loginBeanBaseResult.data!=null&& !TextUtils.isEmpty(loginBeanBaseResult.data.getToken())){
                    // Session values are stored before onSuccess so that code run by the callback
                    // already finds them. For example, a reply with token "t1" is written to
                    // HTTP.TOKEN and to HTTPInterceptor before the callback runs.
                    saveToken(loginBeanBaseResult.data.getToken());
                    saveImInfo(loginBeanBaseResult.data.getName(),loginBeanBaseResult.data.getAvatar());
                    saveUserId(loginBeanBaseResult.data.getUserId());
                    callBack.onSuccess(loginBeanBaseResult);
                }else{
                    // A null data field or an empty token goes to this subscriber's onError with
                    // code 1004 and the full result wrapped in a ServerException, so
                    // callBack.onSuccess is not called.
                    onError(new ApiException("1004",new ServerException(loginBeanBaseResult)));
                }
            }
        });
    }

    @Override
    public void saveToken(String token) {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        LogUtils.e("保存token");
        // Writes to storage and to HTTPInterceptor together, so the running process and a later
        // getToken see the same value.
        sharedFileUtils.putString("HTTP.TOKEN",token);
        HTTPInterceptor.setToken(token);
    }

    @Override
    public String getToken() {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        String token=sharedFileUtils.getString("HTTP.TOKEN");
        // Each read also pushes the stored value into HTTPInterceptor, so calling getToken is
        // enough to reload the interceptor's token from storage.
        HTTPInterceptor.setToken(token);
        LogUtils.e("获取token");
        return token;
    }

    @Override
    public void removeToken() {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        // Only the stored copy is removed; HTTPInterceptor is not called here.
        sharedFileUtils.remove("HTTP.TOKEN");
    }

    @Override
    public void saveImInfo(String userName, String userHead) {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        // Name and avatar come from the login reply. getUserName and getUserHead read these keys
        // back, and removeImInfo deletes them.
        sharedFileUtils.putString("USER_NAME",userName);
        sharedFileUtils.putString("USER_HEAD",userHead);
    }

    @Override
    public void saveImToken(String imToken) {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        // checkLogin does not write IM_TOKEN. The key is cleared by removeImInfo and by
        // ILogoutModel.resetToken.
        sharedFileUtils.putString("IM_TOKEN",imToken);
    }

    @Override
    public void saveUserId(int userId) {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        sharedFileUtils.putInt("USER_ID",userId);
    }

    @Override
    public String getImToken() {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        return sharedFileUtils.getString("IM_TOKEN");
    }

    @Override
    public String getUserName() {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        return sharedFileUtils.getString("USER_NAME");
    }

    @Override
    public String getUserHead() {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        return sharedFileUtils.getString("USER_HEAD");
    }

    @Override
    public void removeImInfo() {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        sharedFileUtils.remove("IM_TOKEN");
        sharedFileUtils.remove("USER_NAME");
        sharedFileUtils.remove("USER_HEAD");
    }

    @Override
    public void removeCityArea() {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        // Nothing in this class writes CITY_AREA; the key is only removed here.
        sharedFileUtils.remove("CITY_AREA");
    }

    @Override
    public void removeUserId() {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        sharedFileUtils.remove("USER_ID");
    }

    @Override
    public void ResetJPush() {
        if(sharedFileUtils==null){
            sharedFileUtils=new SharedFileUtils(getContext());
        }
        // USER_ID as saved by saveUserId is passed as the int argument of both JPush calls, so
        // this must run before removeUserId clears that key.
        JPushInterface.cleanTags(getContext(),sharedFileUtils.getInt("USER_ID"));
        JPushInterface.deleteAlias(getContext(),sharedFileUtils.getInt("USER_ID"));
    }
}
