/*
 * Runs the login and user-type models against the test server and checks their callbacks. Result
 * records the value or error and sets done; each helper waits on done before it returns. The tests
 * check what a successful login stores through SharedFileUtils, that a following user-type call is
 * answered for that user, and that a wrong password and a bad token both reach onError.
 */
package com.dorvitor.comeplay.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dorvitor.comeplay.ServerTestBase;
import com.dorvitor.comeplay.bean.LoginBean;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.http.HTTPInterceptor;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.dorvitor.libutil.SharedFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountModelTest extends ServerTestBase {

    /** Keeps what a model reports. */
    static class Result<T> implements OnModelCallBack<T> {
        /**
         * Only one of value and error is set in a run; the other stays null, which the tests
         * assert.
         */
        T value;
        ApiException error;
        /**
         * done is set by both onSuccess and onError, so the wait ends on either outcome rather
         * than timing out on an error.
         */
        boolean done;

        public void onStart() {
        }

        public void onCancel() {
        }

        public void onSuccess(T v) {
            value = v;
            done = true;
        }

        public void onError(ApiException e) {
            error = e;
            done = true;
        }

        public void onComplete() {
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private Result<BaseResult<LoginBean>> login(String phone, String password) throws Exception {
        Result<BaseResult<LoginBean>> result = new Result<>();
        // Each call builds a new model, so no state is kept between calls through the model
        // object.
        new ILoginModel(context).checkLogin(phone, password, result);
        await(() -> result.done);
        return result;
    }

    private Result<BaseResult<Integer>> userType() throws Exception {
        Result<BaseResult<Integer>> result = new Result<>();
        new IUserTypeModel(context).getUserType(result);
        await(() -> result.done);
        return result;
    }

    @Test
    public void loginStoresTheTokenAndTheNextCallIsAnsweredForThatUser() throws Exception {
        Result<BaseResult<LoginBean>> result = login("13800000003", "123456");
        assertNull(result.error);
        // The token stored under HTTP.TOKEN must be non-empty and equal to the one in the login
        // response.
        String token = new SharedFileUtils(context).getString("HTTP.TOKEN");
        assertFalse(token.isEmpty());
        assertEquals(token, result.value.data.getToken());
        assertEquals(3, new SharedFileUtils(context).getInt("USER_ID"));
        assertEquals("海景酒店", new SharedFileUtils(context).getString("USER_NAME"));

        // The user-type call is given no token or id, and it answers 3, the user who just logged
        // in.
        assertEquals(Integer.valueOf(3), userType().value.data);
    }

    @Test
    public void wrongPasswordReachesOnErrorWithTheServersMessage() throws Exception {
        Result<BaseResult<LoginBean>> result = login("13800000003", "wrong-password");
        assertNull(result.value);
        assertEquals("手机号或密码错误", result.error.getMessage());
        // A failed login leaves no token stored; the key reads as an empty string.
        assertEquals("", new SharedFileUtils(context).getString("HTTP.TOKEN"));
    }

    @Test
    public void callWithoutValidTokenIsNotLoggedIn() throws Exception {
        // A token the server does not accept is set directly, and the call fails with
        // ApiException.UNLOGIN.
        HTTPInterceptor.setToken("not-a-token");
        Result<BaseResult<Integer>> result = userType();
        assertNull(result.value);
        assertEquals(ApiException.UNLOGIN, result.error.getCode());
    }
}
