/*
 * Checks LoginActivity's password form against the local ApiServer: a good login stores the
 * session and opens HomeActivity, and bad input is refused with a toast. open() starts the screen
 * and switches it to the password form. passwordLogin fills the account, the password and the
 * agreement box, then submits.
 */
package com.zenlalix.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.LoginActivityBinding;
import com.zenlalix.teachers.ui.activity.HomeActivity;
import com.zenlalix.teachers.ui.activity.LoginActivity;
import com.zenlalix.teachers.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
    private LoginActivity login;
    private LoginActivityBinding bind;

    private void open() throws Exception {
        login = start(LoginActivity.class);
        bind = bind(login);
        // The password fields are used only after this switch to the password form.
        bind.mTvPassword.performClick();
    }

    private void passwordLogin(String phone, String password, boolean agreed) {
        bind.mEdtAccount2.setText(phone);
        bind.mEdtPassword2.setText(password);
        bind.checkBoxY.setChecked(agreed);
        bind.mBtnLogin2.performClick();
    }

    @Test
    public void passwordLoginStoresSessionAndOpensHome() throws Exception {
        open();
        passwordLogin(PHONE, PASSWORD, true);
        waitFor(() -> login.isFinishing());
        Intent intent = next(login);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("t13800000000", SPUtils.get(Constant.IM_USERID, ""));
        assertEquals("S1", SPUtils.get(Constant.SCHOOLID, ""));
        // The plain password is not stored; only the session values are.
        assertEquals("", SPUtils.get(Constant.PASSWORD, ""));
        // The push registration is sent once after login, and its body carries this device's
        // registration id.
        waitFor(() -> server.hits("jpush/updataUserRegister") == 1);
        assertTrue(server.lastBody("jpush/updataUserRegister").contains(JPushInterface.getRegistrationID(login)));
    }

    @Test
    public void passwordFormRefusesBadInputAndShowsServerMessage() throws Exception {
        open();
        passwordLogin("", PASSWORD, true);
        assertEquals(login.getString(R.string.t_login_phone_tip), ShadowToast.getTextOfLatestToast());
        // "1380000" has only seven digits, so it gets the length toast rather than the empty-phone
        // one.
        passwordLogin("1380000", PASSWORD, true);
        assertEquals(login.getString(R.string.t_login_phone_n), ShadowToast.getTextOfLatestToast());
        passwordLogin(PHONE, "", true);
        assertEquals(login.getString(R.string.t_login_pwd_empty), ShadowToast.getTextOfLatestToast());
        passwordLogin(PHONE, PASSWORD, false);
        assertEquals(login.getString(R.string.q_login_select), ShadowToast.getTextOfLatestToast());
        // None of the four refusals reached the server. The wrong password does reach it, and the
        // server's own message is shown.
        assertEquals(0, server.hits("clientUser/clientLogin"));
        passwordLogin(PHONE, "wrong", true);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(login));
    }
}
