/*
 * Drives RegisterActivity and ForgetPasswordActivity the way a user reaches them: by tapping links
 * on LoginActivity and following the intent it starts, with SMS codes read from the server's
 * outbox. Each test checks the outcome through ILoginModel.checkLogin rather than through the
 * screens. A registration must make the new credentials work, and a reset must make only the new
 * password work. Helpers turn the asynchronous login callback into a plain return value.
 */
package com.dorvitor.comeplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvitor.comeplay.bean.LoginBean;
import com.dorvitor.comeplay.mvp.model.ILoginModel;
import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.http.ApiException;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Register and forgotten password, driven from the login screen's links as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ServerTestBase {

    /**
     * Fails with a ClassCastException if the id names a view other than an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the login screen's link and starts the screen it opens. */
    private static <T extends Activity> T openFromLogin(int link, Class<T> screen) {
        // setup() runs the activity through its start-up lifecycle, so its views and click
        // listeners exist before the link is tapped.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(link));
        // Consumes the recorded start. If the tap started nothing, this is null and the next line
        // fails.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Starting the screen with the same intent passes along any extras the login screen put in
        // it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Asks for a code for the phone and types the one the server sent. */
    private void typeSmsCode(Activity activity, String phone) throws Exception {
        type(activity, R.id.etPhone, phone);
        TextView sendCode = activity.findViewById(R.id.tvSendCode);
        click(sendCode);
        // the resend countdown starts once the server has sent the code
        await(() -> !sendCode.isEnabled());
        // The outbox is keyed by phone number, so this types the code stored for that phone.
        type(activity, R.id.etCode, server.outbox.get(phone));
    }

    /** Logs in through the app's model: null when it lets the user in, else the refusal. */
    private static ApiException login(String phone, String password) throws Exception {
        // One-element arrays let the anonymous callback write results that this method reads after
        // the wait.
        ApiException[] error = {null};
        boolean[] done = {false};
        new ILoginModel(RuntimeEnvironment.getApplication()).checkLogin(phone, password, new OnModelCallBack<BaseResult<LoginBean>>() {
            public void onStart() {
            }

            public void onCancel() {
            }

            public void onSuccess(BaseResult<LoginBean> value) {
                done[0] = true;
            }

            public void onError(ApiException e) {
                error[0] = e;
                done[0] = true;
            }

            public void onComplete() {
            }
        });
        // The wait ends on either onSuccess or onError, since both set done; only onError leaves a
        // refusal in error.
        await(() -> done[0]);
        return error[0];
    }

    @Test
    public void personRegistersWithTheSmsCodeThenLogsIn() throws Exception {
        RegisterActivity register = openFromLogin(R.id.tvRegister, RegisterActivity.class);
        // Selects the second tab of the register screen before the form is filled.
        click(((CommonTabLayout) register.findViewById(R.id.commonTabLayout)).getChildAt(1));
        type(register, R.id.etUserName, "张三");
        typeSmsCode(register, "13900000009");
        type(register, R.id.etPassword, "654321");
        click(register.findViewById(R.id.tvCity));
        // Accepting the city dialog's default choice is what fills tvCity with the value asserted
        // next.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("广东省珠海市", ((TextView) register.findViewById(R.id.tvCity)).getText().toString());

        click(register.findViewById(R.id.tvRegister));
        // peekNextStartedActivity leaves the start recorded, so the next line can still take it
        // and check it.
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());
        // The registration counts as stored only if a login with the same phone and password is
        // let in.
        assertNull(login("13900000009", "654321"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        ForgetPasswordActivity forget = openFromLogin(R.id.tvForgetPassword, ForgetPasswordActivity.class);
        typeSmsCode(forget, "13800000002");
        type(forget, R.id.etPassword, "abcdef");
        click(forget.findViewById(R.id.tvSure));
        await(forget::isFinishing);

        // The old password must now be refused and the new one accepted.
        assertNotNull(login("13800000002", "123456"));
        assertNull(login("13800000002", "abcdef"));
    }
}
