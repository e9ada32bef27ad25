/*
 * Robolectric tests of the app's start and sign-in flows, built on helpers and a server object
 * inherited from AppTest: splash routing and update download, the first-start agreement, code and
 * password login, password reset and change, logout, forced offline, and the home tabs with their
 * unread badge. Each test drives real activities by clicking bound views, follows the intents they
 * start with next or waitNext, and launches each target itself with start, so one screen leads to
 * the next. Checks read toasts through ShadowToast, stored values through SPUtils, the IM user
 * through IMStore and request counts through server.hits.
 */
package com.zenlalix.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.constant.RetrofitHelper;
import com.zenlalix.teachers.databinding.*;
import com.zenlalix.teachers.ui.activity.*;
import com.zenlalix.teachers.ui.fragment.MessageFragment;
import com.zenlalix.teachers.utils.MD5Util;
import com.zenlalix.teachers.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StartAndSignInTest extends AppTest {

    /**
     * A lambda cannot assign a local variable, so a one-element array carries out the intent that
     * made the waitFor condition true; this lets callers wait for intents started after an
     * asynchronous reply.
     */
    private static Intent waitNext(Activity activity) {
        Intent[] got = new Intent[1];
        waitFor(() -> (got[0] = next(activity)) != null);
        return got[0];
    }

    /**
     * Assumes an explicit intent, since getComponent is read without a null check.
     */
    private static String nextName(Activity activity) {
        return waitNext(activity).getComponent().getClassName();
    }

    /**
     * Any RuntimeException from login counts as a refused sign-in, so one test can assert both
     * that the old password fails and the new one works.
     */
    private static boolean canLogin(String password) {
        try {
            login(password);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Only the latest toast is compared, so each call must come right after the action that should
     * raise that message.
     */
    private static void toast(Activity activity, int id) {
        assertEquals(activity.getString(id), ShadowToast.getTextOfLatestToast());
    }

    // Later starts check the version (the same: nothing; a newer forced one is downloaded), then IM login -> Home,
    // or Login without a token.
    @Test
    public void laterStartChecksVersionThenOpensHomeOrLogin() {
        // The file name matches the apk name the app hands to DownloadManager, which writes into
        // the external cache dir, so the file's presence shows whether an update was fetched.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Qxueyun_Parents.apk");
        SplashActivity first = splash();
        // Nobody is signed in yet, so the splash routes to Login.
        assertEquals(LoginActivity.class.getName(), nextName(first));
        // Exactly one version request is expected; settling afterwards lets any download that
        // reply might start run before the file is checked.
        waitFor(() -> server.hits("version/checkVersion") == 1);
        settle();
        assertFalse(apk.exists());

        // Publishing a newer version makes the next start download it.
        server.publish("1.1.0", "1");
        signIn();
        // Uninitialising the IM kit makes the second splash log in to IM on its own, which the
        // login user check then proves.
        TUIKit.unInit();
        SplashActivity splash = splash();
        assertEquals(HomeActivity.class.getName(), nextName(splash));
        assertEquals("t13800000000", IMStore.getLoginUser());
        // The download runs on its own thread, so the test waits until the file reaches the length
        // of the body the server serves rather than checking once.
        waitFor(() -> apk.length() == "stand-in apk".length());
    }

    // The agreement's two links open WebviewActivity with title and url; cancel closes the app.
    @Test
    public void agreementLinksOpenWebPagesAndCancelClosesApp() throws Exception {
        // A true flag makes the splash show the agreement dialog.
        SPUtils.put("is_one_start", true);
        SplashActivity splash = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.tvAgreementContent);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The two spans are expected in text order: user agreement first, privacy policy second,
        // matching the rows of pages.
        assertEquals(2, links.length);
        // Each row holds the title the web page must show and the ending its loaded URL must have.
        String[][] pages = {{"用户协议", "#/agreement"}, {"隐私政策", "#/secret"}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            Intent intent = next(splash);
            assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
            WebviewActivity web = start(WebviewActivity.class, intent);
            ArrayList<View> found = new ArrayList<>();
            // Finding the title anywhere in the window shows the title extra reached the page.
            web.getWindow().getDecorView().findViewsWithText(found, pages[i][0], View.FIND_VIEWS_WITH_TEXT);
            assertFalse(found.isEmpty());
            ActivityWebviewBinding bind = bind(web);
            assertTrue(shadowOf(bind.mWebview).getLastLoadedUrl().endsWith(pages[i][1]));
        }
        dialog.findViewById(R.id.btAgreementCancel).performClick();
        assertTrue(splash.isFinishing());
        // Cancelling leaves the flag true, so the agreement is shown again on the next start.
        assertEquals(true, SPUtils.get("is_one_start", false));
    }

    // Send the code (checks, countdown), a wrong code is refused, the issued one signs in.
    @Test
    public void codeLoginSendsCodeCountsDownAndSignsIn() throws Exception {
        // The send-code checks run in order: an empty phone, then a too-short one, then an
        // unticked agreement, each with its own toast.
        LoginActivity login = start(LoginActivity.class);
        LoginActivityBinding b = bind(login);
        b.checkBoxY.setChecked(true);
        b.tvAuthCode.performClick();
        toast(login, R.string.t_login_phone_tip);
        b.mEdtAccount.setText("1380000");
        b.tvAuthCode.performClick();
        toast(login, R.string.t_login_phone_n);
        b.mEdtAccount.setText(PHONE);
        b.checkBoxY.setChecked(false);
        b.tvAuthCode.performClick();
        toast(login, R.string.q_login_select);
        // None of the refused attempts may reach the send-code endpoint.
        assertEquals(0, server.hits("clientUser/clientSendMobile"));
        b.checkBoxY.setChecked(true);
        b.tvAuthCode.performClick();
        // After a successful send the button text becomes the countdown, starting at 60s, and the
        // button stays disabled.
        waitFor(() -> "60s".contentEquals(b.tvAuthCode.getText()));
        assertFalse(b.tvAuthCode.isEnabled());
        // Idling 61 seconds on the main looper runs the whole countdown, after which the button is
        // enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(b.tvAuthCode.isEnabled());
        String code = server.lastCode(PHONE);
        // Appending a digit makes a code the server has not issued, which it refuses with the
        // error toast.
        b.mEdtPassword.setText(code + "1");
        b.mBtnLogin.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        b.mEdtPassword.setText(code);
        b.mBtnLogin.performClick();
        // The issued code signs in, opens Home, finishes Login and logs the teacher in to IM.
        assertEquals(HomeActivity.class.getName(), nextName(login));
        assertTrue(login.isFinishing());
        assertEquals("t13800000000", IMStore.getLoginUser());
    }

    // Forgotten password: code sent and checked, new password set, and it signs in.
    @Test
    public void forgottenPasswordIsResetAndTheNewOneSignsIn() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        LoginActivityBinding lb = bind(login);
        lb.mTvForgetpassword.performClick();
        RetrievePasswordAct retrieve = start(RetrievePasswordAct.class, next(login));
        ActivityRetrievePasswordBinding rb = bind(retrieve);
        rb.mEdtAccount.setText(PHONE);
        rb.tvAuthCode.performClick();
        // Waiting on both the issued code and the disabled button ensures the send finished and
        // the countdown began before the code is entered.
        waitFor(() -> server.lastCode(PHONE) != null && !rb.tvAuthCode.isEnabled());
        rb.mEdtPassword.setText(server.lastCode(PHONE));
        rb.mBtnNext.performClick();
        NewPasswordAct reset = start(NewPasswordAct.class, waitNext(retrieve));
        ActivityNewPasswordBinding nb = bind(reset);
        nb.mEdtPasswordOne.setText("654321");
        nb.mEdtPasswordTwo.setText("654321");
        nb.mBtnSubmit.performClick();
        // Submitting the new password returns to Login and finishes the reset screen.
        LoginActivity again = start(LoginActivity.class, waitNext(reset));
        assertTrue(reset.isFinishing());
        LoginActivityBinding ab = bind(again);
        // Switches Login to the password form, whose fields carry the 2 suffix; it also needs the
        // agreement ticked.
        ab.mTvPassword.performClick();
        ab.mEdtAccount2.setText(PHONE);
        ab.mEdtPassword2.setText("654321");
        ab.checkBoxY.setChecked(true);
        ab.mBtnLogin2.performClick();
        assertEquals(HomeActivity.class.getName(), nextName(again));
    }

    // Personal -> login password -> NewPasswordAct "New": updatePassword changes it (not while the two differ).
    @Test
    public void personalChangesThePassword() throws Exception {
        signIn();
        PersonalActivity personal = start(PersonalActivity.class);
        ActivityPersonalBinding pb = bind(personal);
        pb.reLoginPassword.performClick();
        NewPasswordAct change = start(NewPasswordAct.class, next(personal));
        ActivityNewPasswordBinding nb = bind(change);
        // The two entries differ only in the last letter, so the submit must show the mismatch
        // toast and open nothing.
        nb.mEdtPasswordOne.setText("abcdef");
        nb.mEdtPasswordTwo.setText("abcdeg");
        nb.mBtnSubmit.performClick();
        waitFor(() -> "两次密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(change));
        nb.mEdtPasswordTwo.setText("abcdef");
        nb.mBtnSubmit.performClick();
        assertEquals(LoginActivity.class.getName(), nextName(change));
        // Both submits are expected to reach updatePassword, and only the matching one changes the
        // password, as the two login checks show.
        assertEquals(2, server.hits("myOwner/updatePassword"));
        assertFalse(canLogin(PASSWORD));
        assertTrue(canLogin("abcdef"));
    }

    // Log out after confirming; IM forced offline on Home.
    @Test
    public void logoutAndForcedOfflineShowLogin() throws Exception {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        SettingActivity setting = start(SettingActivity.class);
        ActivitySettingBinding sb = bind(setting);
        sb.reExit.performClick();
        ((RxDialogSureCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();
        assertEquals(LoginActivity.class.getName(), nextName(setting));
        assertEquals(1, server.hits("clientUser/loginOut"));
        // Logging out finishes Home as well as Setting, not only the screen that asked.
        assertTrue(setting.isFinishing() && home.isFinishing());
        assertNull(IMStore.getLoginUser());
        for (String key : new String[]{Constant.TOKEN, Constant.USERID, Constant.IM_USERID, Constant.SCHOOLID, Constant.LOGININFO}) {
            // Getting the default back shows each key was removed, not just emptied.
            assertEquals("gone", SPUtils.get(key, "gone"));
        }

        signIn();
        // A Home taken through its whole lifecycle to destroyed must stop counting messages and
        // must not react to going offline.
        HomeActivity closed = Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy().get();
        HomeActivity again = start(HomeActivity.class);
        IMStore.sendMessage("p13900000001", "t13800000000", "你好");
        // Only the live Home counts the incoming message.
        waitFor(() -> again.getCounts() == 1);
        assertEquals(0, closed.getCounts());
        TUIKit.forceOffline();
        assertEquals(LoginActivity.class.getName(), nextName(again));
        assertNull(next(closed));
        assertTrue(again.isFinishing());
        // Forced offline leaves the token as an empty string instead of removing it, so the
        // default is not returned.
        assertEquals("", SPUtils.get(Constant.TOKEN, "x"));
    }

    /**
     * Assumes the bottom bar's second child is the row of tabs; i is the tab index, starting at 0.
     */
    private static View tab(ActivityHomeBinding b, int i) {
        return ((ViewGroup) b.navigationBar.getChildAt(1)).getChildAt(i);
    }

    // The bottom bar switches the pages; the badge is IM unread plus the stored count, none when IS_REMIND is "1".
    @Test
    public void homeTabsSwitchPagesAndBadgeCountsUnread() throws Exception {
        signIn();
        // A stored unread count of 3 plus one IM message gives a badge of 4; a second message
        // gives 5.
        SPUtils.put(Constant.UNREADNUMBER, 3);
        IMStore.sendMessage("p13900000001", "t13800000000", "你好");
        HomeActivity home = start(HomeActivity.class);
        ActivityHomeBinding b = bind(home);
        // The badge is the second child of the first child of the message tab.
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) tab(b, 1)).getChildAt(0)).getChildAt(1);
        waitFor(() -> "4".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);
        IMStore.sendMessage("p13900000001", "t13800000000", "在吗");
        waitFor(() -> "5".contentEquals(badge.getText()));
        // With IS_REMIND set to "1" the next message hides the badge instead of raising the count.
        SPUtils.put(Constant.IS_REMIND, "1");
        IMStore.sendMessage("p13900000002", "t13800000000", "老师好");
        waitFor(() -> badge.getVisibility() == View.GONE);

        tab(b, 1).performClick();
        // The message page is found by the fragment tag f1 once the pager has created it.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("f1") instanceof MessageFragment);
        assertEquals(1, b.myViewpager.getCurrentItem());
        tab(b, 2).performClick();
        assertEquals(2, b.myViewpager.getCurrentItem());
        tab(b, 0).performClick();
        assertEquals(0, b.myViewpager.getCurrentItem());
        // The badge stays hidden after switching pages.
        assertEquals(View.GONE, badge.getVisibility());
    }
}
