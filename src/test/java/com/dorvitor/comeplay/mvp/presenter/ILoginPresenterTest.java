/*
 * Runs ILoginPresenter and IUserTypePresenter against the test server through one FakeView that
 * implements the views of both, recording which callback fired. The test logs in as an account the
 * server has not approved. It checks that the presenter reports noExamine and not gotoMain, that
 * the next user-type request fails as not logged in, and that no user id or name is left stored.
 */
package com.dorvitor.comeplay.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorvitor.comeplay.ServerTestBase;
import com.dorvitor.comeplay.mvp.contract.ILoginContract;
import com.dorvitor.comeplay.mvp.contract.IUserTypeContract;
import com.dorvitor.librx.mvp.contract.IBaseActivityContract;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.libutil.SharedFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ILoginPresenterTest extends ServerTestBase {

    /** The login screen, and the main screen's first request, as their presenters see them. */
    static class FakeView implements ILoginContract.View, IUserTypeContract.View, IBaseActivityContract.View {
        /**
         * Each flag is set by its callback, and error by handleException, so the waits can tell
         * the outcomes apart.
         */
        boolean noExamine, gotoMain, hotelBottom;
        ApiException error;

        /**
         * Input always validates, so the presenter goes straight to the server with the fixed
         * phone 13800000004 and password 123456.
         */
        public boolean validateInput() {
            return true;
        }

        public String getPhone() {
            return "13800000004";
        }

        public String getPassWord() {
            return "123456";
        }

        public void noExamine() {
            noExamine = true;
        }

        public void gotoMain() {
            gotoMain = true;
        }

        public void imConnect(String imToken, String userName, String userHead) {
        }

        public void initHotelBottom() {
            hotelBottom = true;
        }

        public void initNormalBottom() {
        }

        public void showToast(String msg) {
        }

        public void showLoading() {
        }

        public void dismissLoading() {
        }

        public void handleException(ApiException e) {
            error = e;
        }
    }

    @Test
    public void accountNotYetApprovedGetsNoExamineAndKeepsNoUsableSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FakeView view = new FakeView();
        ILoginPresenter<FakeView> login = new ILoginPresenter<>(context);
        login.attachView(view);
        login.checkLogin();
        // The wait ends on any of the three outcomes, so a wrong outcome fails the assertions
        // below instead of timing out.
        await(() -> view.noExamine || view.gotoMain || view.error != null);
        assertTrue(view.noExamine);
        assertFalse(view.gotoMain);

        // The token the server handed out is no longer sent with requests.
        IUserTypePresenter<FakeView> userType = new IUserTypePresenter<>(context);
        userType.attachView(view);
        userType.getUserType();
        // Reaching initHotelBottom would mean the request succeeded; the request must instead end
        // in an UNLOGIN error.
        await(() -> view.hotelBottom || view.error != null);
        assertFalse(view.hotelBottom);
        assertEquals(ApiException.UNLOGIN, view.error.getCode());

        assertFalse(login.isLogin());
        // After the rejected login, USER_ID reads 0 and USER_NAME reads as empty.
        assertEquals(0, new SharedFileUtils(context).getInt("USER_ID"));
        assertEquals("", new SharedFileUtils(context).getString("USER_NAME"));
    }
}
