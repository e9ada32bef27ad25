/*
 * Robolectric tests for the Me tab and the screens it leads to: personal details, nickname and
 * photo edits, the teaching-class chooser, settings (version check, cache clearing, prompt
 * switches) and help and feedback. Each test signs in, starts a screen, reaches its views through
 * the generated binding and taps them. It then checks what followed: the next started intent, the
 * latest toast, values stored through SPUtils, and how often the test server was hit or what body
 * it last received. Screens load asynchronously, so checks that depend on an answer wait for it
 * with waitFor or settle first.
 */
package com.zenlalix.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.hjq.bar.TitleBar;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityAboutBinding;
import com.zenlalix.teachers.databinding.ActivityHelpFeedbackBinding;
import com.zenlalix.teachers.databinding.ActivityMessagePromptBinding;
import com.zenlalix.teachers.databinding.ActivityNicknameBinding;
import com.zenlalix.teachers.databinding.ActivityPersonImageBinding;
import com.zenlalix.teachers.databinding.ActivityPersonalBinding;
import com.zenlalix.teachers.databinding.ActivitySettingBinding;
import com.zenlalix.teachers.databinding.ActivityTeachClassaBinding;
import com.zenlalix.teachers.databinding.FragmentMeBinding;
import com.zenlalix.teachers.ui.activity.AboutActivity;
import com.zenlalix.teachers.ui.activity.HelpFeedbackActivity;
import com.zenlalix.teachers.ui.activity.HomeWorkActivity;
import com.zenlalix.teachers.ui.activity.MessagePromptActivity;
import com.zenlalix.teachers.ui.activity.MyDynamicActivity;
import com.zenlalix.teachers.ui.activity.MyQrCodeActivity;
import com.zenlalix.teachers.ui.activity.NicknameActivity;
import com.zenlalix.teachers.ui.activity.PersonImageActivity;
import com.zenlalix.teachers.ui.activity.PersonalActivity;
import com.zenlalix.teachers.ui.activity.ScanCodeActivity;
import com.zenlalix.teachers.ui.activity.SettingActivity;
import com.zenlalix.teachers.ui.activity.TeachClassaActivity;
import com.zenlalix.teachers.ui.fragment.MeFragment;
import com.zenlalix.teachers.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

public class MeAndSettingsTest extends AppTest {

    /**
     * Takes the class name from the component of the intent that next(from) returns, so it suits
     * only explicit intents. An implicit one, such as a dial or permission request, has no
     * component, and the call then throws NullPointerException.
     */
    static String opened(Activity from) {
        return next(from).getComponent().getClassName();
    }

    /**
     * Only the most recent toast can be read here, so each check must come right after the tap
     * that raised it; a later toast replaces an earlier one.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A finger's quick tap, as the switch buttons take it. */
    static void tap(View v) {
        // A down event and an up event at the same point (5, 5) inside the view make a tap through
        // the touch path rather than through performClick, which is what the switches answer to.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        // Advances the paused main looper by a second, so work the switch posts with a delay has
        // run before the test reads the stored values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The push state that the push SDK keeps: stopped or not. */
    static boolean pushStopped(Activity a) {
        // A missing key reads as false, so a push state that was never written counts as running.
        return a.getSharedPreferences("push_stand_in", Activity.MODE_PRIVATE).getBoolean("stopped", false);
    }

    /**
     * The profile loads once and caches class and role. The role label follows the cache on
     * resume, each entry opens its own screen, and the scan icon depends on the camera permission.
     */
    @Test
    public void meTabShowsProfileCachesRoleAndOpensEntries() throws Exception {
        signIn();
        // A bare FragmentActivity hosts the fragment; commitNow adds it synchronously, so the
        // binding exists at once.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity a = host.get();
        MeFragment me = new MeFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        FragmentMeBinding b = bind(me);
        // The name appears only after the profile answer arrives, so the label and cache checks
        // that follow wait on it.
        waitFor(() -> "王丽".contentEquals(b.tvUserName.getText()));
        assertEquals("QX80001", b.tvQQ.getText().toString());
        assertEquals("语文老师", b.tvRole.getText().toString());
        // Loading the profile also stores the class id and the role in SPUtils, where other
        // screens read them.
        assertEquals("C101", SPUtils.get(Constant.CLASSID, ""));
        assertEquals("语文老师", SPUtils.get(Constant.USERNAME, ""));
        waitFor(() -> new DrawableImageViewTarget(b.imgPhoto).getRequest().isComplete());
        // Changing the cached role and cycling pause and resume shows that the label is refreshed
        // from SPUtils on resume. The single homepage hit checked below shows that resume does not
        // request the profile again.
        SPUtils.put(Constant.USERNAME, "书法老师");
        host.pause().resume();
        assertEquals("书法老师", b.tvRole.getText().toString());
        settle();
        assertEquals(1, server.hits("myOwner/teacherHomePage"));
        // Two parallel arrays: entries[i] must open screens[i], so both must keep the same length
        // and order.
        View[] entries = {b.rePerson, b.cradSetting, b.cardFamliy, b.reletiveMyDt, b.reHelp, b.reletiveHomework};
        Class<?>[] screens = {PersonalActivity.class, SettingActivity.class, TeachClassaActivity.class, MyDynamicActivity.class,
                HelpFeedbackActivity.class, HomeWorkActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(screens[i].getName(), opened(a));
        }
        // Without the camera permission, the scan icon only shows a toast and requests the
        // permission; the request shows up as an intent with ACTION_REQUEST_PERMISSIONS.
        b.imgZxing.performClick();
        assertEquals("请开启相机权限", toast());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(a).getAction());
        // Once the application holds the permission, the same tap opens the scanner.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        b.imgZxing.performClick();
        assertEquals(ScanCodeActivity.class.getName(), opened(a));
    }

    /**
     * The personal screen shows the profile fields. A nickname save and a photo upload both reach
     * the server, and the screen shows the new name after it resumes.
     */
    @Test
    public void personalShowsFieldsNicknameAndPhotoAreSaved() throws Exception {
        signIn();
        // With the network off the profile never loads, yet the photo entry still opens the photo
        // screen.
        offline(true);
        PersonalActivity unloaded = start(PersonalActivity.class);
        settle();
        ((ActivityPersonalBinding) bind(unloaded)).personPhoto.performClick();
        assertEquals(PersonImageActivity.class.getName(), opened(unloaded));
        offline(false);
        // Built through a controller, so the test can pause and resume this instance around the
        // nickname edit.
        ActivityController<PersonalActivity> c = Robolectric.buildActivity(PersonalActivity.class).setup();
        PersonalActivity p = c.get();
        ActivityPersonalBinding b = bind(p);
        waitFor(() -> "王丽".contentEquals(b.personName.getText()));
        assertEquals("QX80001", b.personQxh.getText().toString());
        assertEquals(PHONE, b.personSjh.getText().toString());
        assertEquals("北京市海淀区", b.personAddress.getText().toString());
        b.reQrCode.performClick();
        assertEquals(MyQrCodeActivity.class.getName(), opened(p));
        b.rvNickname.performClick();
        // Starting the nickname screen with the intent the tap produced hands it the same extras
        // the app passes.
        NicknameActivity n = start(NicknameActivity.class, next(p));
        // Pausing before the save makes the later resume the point where the new name must appear,
        // which shows that the screen reloads on resume.
        c.pause();
        ((ActivityNicknameBinding) bind(n)).mEdtNickname.setText("王老师");
        ((TitleBar) field(n, "titleBar")).getRightView().performClick();
        // The nickname screen finishes only after the save answer arrives.
        waitFor(n::isFinishing);
        assertEquals("修改成功", toast());
        c.resume();
        waitFor(() -> "王老师".contentEquals(b.personName.getText()));

        b.personPhoto.performClick();
        PersonImageActivity pi = start(PersonImageActivity.class, next(p));
        ActivityPersonImageBinding ib = bind(pi);
        // The pick button asks for content with ACTION_GET_CONTENT. The test answers it as the
        // system would, with a file Uri of an 8 by 8 PNG.
        ib.btnPick.performClick();
        Intent pick = next(pi);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = png(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(pi).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The toast comes after both requests, so by then the counts are settled: one upload, then
        // the photo update, whose body names the uploaded file.
        waitFor(() -> "头像修改成功".equals(toast()));
        assertEquals(1, server.hits("cos/upload"));
        assertTrue(server.lastBody("myOwner/updateChildImage").contains(photo.getName()));
    }

    /**
     * The class chooser stores its choice, and back is refused while a loaded list has no choice
     * made.
     */
    @Test
    public void teachClassChoiceIsCachedAndBackNeedsOne() throws Exception {
        signIn();
        TeachClassaActivity t = start(TeachClassaActivity.class);
        ActivityTeachClassaBinding b = bind(t);
        // Three classes must be listed before any row can be tapped.
        waitFor(() -> b.teacherClassList.getAdapter().getItemCount() == 3);
        ((TitleBar) field(t, "titleBar")).getChildAt(0).performClick();
        // The title bar's first child acts as back here. With no class chosen, it raises a toast
        // and leaves the screen open.
        assertEquals("请选择班级", toast());
        assertFalse(t.isFinishing());
        // Idling lets the list lay out; otherwise findViewHolderForAdapterPosition would return
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the third class writes its id, course and role together.
        b.teacherClassList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("C201", SPUtils.get(Constant.CLASSID, ""));
        assertEquals("书法", SPUtils.get(Constant.COURSE, ""));
        assertEquals("书法老师", SPUtils.get(Constant.USERNAME, ""));
        t.onBackPressed();
        assertTrue(t.isFinishing());
        // With the network off the list never loads, and back then finishes at once. The choice is
        // therefore required only when there are classes to choose from.
        offline(true);
        TeachClassaActivity none = start(TeachClassaActivity.class);
        settle();
        none.onBackPressed();
        assertTrue(none.isFinishing());
    }

    /**
     * Settings show the version and cache size, check for and download an update, clear the cache,
     * open About, and store the prompt switches.
     */
    @Test
    public void settingsChecksVersionClearsCacheAndStoresPromptSwitches() throws Exception {
        signIn();
        // 4096 bytes in the cache directory make the label read 4.00KB, that is 4096 / 1024 shown
        // with two decimals.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        SettingActivity s = start(SettingActivity.class);
        ActivitySettingBinding b = bind(s);
        assertEquals("1.0.0", b.tvVersionName.getText().toString());
        assertEquals("4.00KB", b.tvCache.getText().toString());
        // The server's version matches the app's, so the first check reports no update.
        b.reVersion.performClick();
        waitFor(() -> "已是最新版本".equals(toast()));
        // After the server publishes a newer version, the same tap downloads the package into the
        // external cache directory. The wait ends when the file holds as many bytes as the server
        // sends.
        server.publish("1.1.0", "2");
        b.reVersion.performClick();
        File apk = new File(s.getExternalCacheDir(), "Qxueyun_Teachers.apk");
        waitFor(() -> apk.length() == "stand-in apk".length());
        // Clearing runs from a popup whose confirm button has the id tv_download. Afterwards the
        // popup is closed and the size label reads 0B.
        b.reCache.performClick();
        PopupWindow pop = field(s, "clearCachePopWin");
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_download).performClick();
        assertEquals("清除成功", toast());
        assertFalse(pop.isShowing());
        assertEquals("0B", b.tvCache.getText().toString());
        b.reAbout.performClick();
        AboutActivity about = start(AboutActivity.class, next(s));
        assertEquals("版本 1.0.0", ((ActivityAboutBinding) bind(about)).tvVersion.getText().toString());
        // The same intent is reused below to reopen the prompt screen, so the reopened screen
        // shows what was stored.
        b.rePrompt.performClick();
        Intent prompt = next(s);
        ActivityMessagePromptBinding mb = bind(start(MessagePromptActivity.class, prompt));
        assertTrue(mb.switchButton1.isChecked());
        assertFalse(mb.switchButton2.isChecked());
        // Each tap flips one switch: the first goes off, while the second and third, which start
        // off, go on.
        tap(mb.switchButton1);
        tap(mb.switchButton2);
        tap(mb.switchButton3);
        // A switch turned off is stored as "1" and one turned on as "0". The reopened screen shows
        // the same states read back from these values, and turning the first switch off also stops
        // push.
        assertEquals("1", SPUtils.get("IS_REMIND", ""));
        assertEquals("0", SPUtils.get("IS_RINGTONE", ""));
        assertEquals("0", SPUtils.get("IS_VIBRATE", ""));
        assertTrue(pushStopped(s));
        mb = bind(start(MessagePromptActivity.class, prompt));
        assertFalse(mb.switchButton1.isChecked());
        assertTrue(mb.switchButton2.isChecked() && mb.switchButton3.isChecked());
        // Turning the first switch back on stores "0" and lets push run again.
        tap(mb.switchButton1);
        assertEquals("0", SPUtils.get("IS_REMIND", ""));
        assertFalse(pushStopped(s));
    }

    /**
     * Feedback dials the service line, requires content and a phone number, and uploads the chosen
     * pictures before sending.
     */
    @Test
    public void feedbackNeedsContentAndPhoneUploadsPicturesFirst() throws Exception {
        signIn();
        HelpFeedbackActivity h = start(HelpFeedbackActivity.class);
        ActivityHelpFeedbackBinding b = bind(h);
        // The service phone popup confirms through tv_download and starts a dial intent.
        b.rePhone.performClick();
        PopupWindow pop = field(h, "servicePhonePopWin");
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_download).performClick();
        assertEquals(Intent.ACTION_DIAL, next(h).getAction());
        // Submission checks the content first and the phone number second, each with its own
        // toast.
        b.linearFeedback.performClick();
        assertEquals("反馈内容必填", toast());
        b.edReleaseCon.setText("页面打不开");
        b.linearFeedback.performClick();
        assertEquals("手机号必填", toast());
        b.edPhone.setText(PHONE);
        // Idling lays out the picture grid, so its first cell, the add cell, can be tapped.
        shadowOf(Looper.getMainLooper()).idle();
        b.rvRelase.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pic).performClick();
        Intent pick = next(h);
        File a = png(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)), c = png(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The picker answers with a list of file paths under select_result.
        shadowOf(h).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Arrays.asList(a.getPath(), c.getPath()))));
        // Picking pictures sends nothing by itself.
        assertEquals(0, server.hits("version/addFeedback"));
        // Submitting uploads both pictures in a single batch, then posts the feedback, whose body
        // carries both file names and the phone number. The thank-you dialog appears after that.
        b.linearFeedback.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, server.hits("cos/batchUpload"));
        String body = server.lastBody("version/addFeedback");
        assertTrue(body, body.contains(a.getName()) && body.contains(c.getName()) && body.contains(PHONE));
        RxDialogSure d = (RxDialogSure) ShadowDialog.getLatestDialog();
        assertTrue(d.getContentView().getText().toString().startsWith("感谢您的反馈"));
        // Confirming the dialog finishes the screen.
        d.getSureView().performClick();
        assertTrue(h.isFinishing());
    }
}
