/*
 * Robolectric tests for the message tab and the screens behind it. They cover unread counts; the
 * system, school and class notice lists; the web page and its share menu; publishing notices,
 * posts and homework; read details; paging; empty lists; and a refused delete. The helpers find a
 * view by its exact text, read a row's text, take the latest popup, let the double-tap guard pass,
 * and choose an item in a wheel dialog. Publishing goes through ReleaseActivity or
 * PublishJobActivity. The tests answer the class and picture pickers by delivering results to the
 * intents those screens started, then check the bodies the server received.
 */
package com.zenlalix.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.tencent.qcloud.tim.uikit.IMStore;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.*;
import com.zenlalix.teachers.im.chat.ChatActivity;
import com.zenlalix.teachers.im.contact.AddressBookActivity;
import com.zenlalix.teachers.mvp.model.ReadDeatilMode;
import com.zenlalix.teachers.mvp.model.RelaseClassMode;
import com.zenlalix.teachers.mvp.model.WxshareMode;
import com.zenlalix.teachers.ui.activity.*;
import com.zenlalix.teachers.ui.adapter.ReadDetailsAdapter;
import com.zenlalix.teachers.ui.fragment.MessageFragment;
import com.zenlalix.teachers.utils.MyUtils;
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
import java.util.Collections;
import java.util.Random;

public class MessagesTest extends AppTest {

    /** The first view under root showing exactly this text, or null. */
    private static TextView text(View root, String s) {
        // Depth-first, the root before its children and the children in order, so the first match
        // in that order wins and later duplicates are never returned. The text must equal s
        // exactly.
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = text(((ViewGroup) root).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        // Throws if the id is missing from the row or names a view that is not a TextView.
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        // Each call reads the latest popup afresh, so after a tap that opens a new popup this
        // returns the new one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lets the double-tap guard (its last tap is kept across tests) pass the next tap. */
    private static void pause() {
        // Calling the guard records a tap at the current time. Moving the clock a second on puts
        // the app's next check past that tap, whatever tap an earlier test left behind.
        MyUtils.isFastDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps an item of the shown wheel dialog and confirms. */
    private static void pick(String item) {
        // Waits until the latest dialog shows the item, since the wheel fills in after it opens.
        // The item is tapped before OK, so OK confirms that choice.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        text(d.getWindow().getDecorView(), item).performClick();
        d.findViewById(R.id.btn_ok).performClick();
    }

    /**
     * The message tab shows unread counts per section and a badge, opens the three lists, and
     * lists the chat conversation.
     */
    @Test
    public void messageTabShowsUnreadCountsOpensListsAndConversations() throws Exception {
        signIn();
        // One message from a parent to the teacher is stored before the home screen starts, so the
        // conversation list below has exactly one row showing that text.
        IMStore.sendMessage("p13900000001", "t13800000000", "老师好");
        HomeActivity home = start(HomeActivity.class);
        ActivityHomeBinding hb = bind(home);
        ((View) text(hb.navigationBar, "消息").getParent()).performClick();
        // The tab switch adds the fragment asynchronously, so the test waits for it before
        // binding.
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageFragment));
        FragmentMessageBinding b = bind(home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MessageFragment).findFirst().get());
        waitFor(() -> b.tvClassNum.getText().length() > 0);
        // System, school and class unread counts: 2, 3 and 3.
        assertEquals("2条未读|3条未读|3条未读", b.tvSystemNum.getText() + "|" + b.tvSchoolNum.getText() + "|" + b.tvClassNum.getText());
        // The stored total is their sum, 2 + 3 + 3 = 8; the navigation badge shows one more, 9.
        assertEquals(8, SPUtils.get(Constant.UNREADNUMBER, 0));
        assertNotNull(text(hb.navigationBar, "9"));
        b.reSystem.performClick();
        opened(home, SystemMessageActivity.class);
        b.reSchool.performClick();
        opened(home, SchoolInformActivity.class);
        b.reClass.performClick();
        opened(home, ClassInformActivity.class);
        ViewGroup conversations = b.conversationLayout.getConversationList();
        // The list fills in after loading, so the test waits for the row count before reading the
        // row.
        waitFor(() -> conversations.getChildCount() == 1);
        assertNotNull(text(conversations.getChildAt(0), "老师好"));
        conversations.getChildAt(0).performClick();
        opened(home, ChatActivity.class);
    }

    @Test
    public void systemSpaceMessageOpensItsPost() throws Exception {
        signIn();
        SystemMessageActivity sys = start(SystemMessageActivity.class);
        ActivitySystemMessageBinding b = bind(sys);
        waitFor(() -> b.sysRecyclerView.getAdapter().getItemCount() == 2);
        // Each row is read through the text id of its own layout.
        assertEquals("刘芳赞了你的动态", rowText(b.sysRecyclerView, 0, R.id.tv_space_message));
        assertEquals("欢迎使用教师端", rowText(b.sysRecyclerView, 1, R.id.tv_system_message));
        row(b.sysRecyclerView, 0).findViewById(R.id.re_detail).performClick();
        assertEquals("D2", opened(sys, SpaceDetailActivity.class).getStringExtra("dynamicId"));
    }

    @Test
    public void schoolNoticeOpensPageAndSharePopUpWorks() throws Exception {
        signIn();
        SchoolInformActivity school = start(SchoolInformActivity.class);
        ActivitySchoolInformBinding b = bind(school);
        waitFor(() -> b.schoolRecyclerView.getAdapter().getItemCount() == 3);
        row(b.schoolRecyclerView, 0).performClick();
        Intent i = opened(school, DetailWebviewActivity.class);
        String url = i.getStringExtra("url");
        // The page URL is the server's base URL plus /page/N3, and the same URL travels into the
        // share data.
        assertEquals(server.baseUrl() + "/page/N3", url);
        assertEquals("夏季作息时间调整", ((WxshareMode) i.getSerializableExtra("share")).getTitle());
        DetailWebviewActivity web = start(DetailWebviewActivity.class, i);
        ActivityDynamincDetailBinding wb = bind(web);
        assertEquals(url, shadowOf(wb.mWebview).getLastLoadedUrl());
        // Parallel arrays: round k taps ids[k] and then expects toasts[k]. A null entry means no
        // toast is checked, which is the case for refresh and for sharing to a friend.
        String[] toasts = {null, null, "分享成功", "分享成功", "复制成功"};
        int[] ids = {R.id.share_refresh, R.id.share_friend, R.id.share_wx, R.id.share_pyq, R.id.share_copy};
        for (int k = 0; k < ids.length; k++) {
            ((TitleBar) field(web, "titleBar")).getRightView().performClick();
            // A new popup opens each round, so it is read after the tap on the title bar.
            PopupWindow pop = popup();
            pop.getContentView().findViewById(ids[k]).performClick();
            waitFor(() -> !pop.isShowing());
            if (toasts[k] != null) assertEquals(toasts[k], ShadowToast.getTextOfLatestToast());
        }
        // Only the refresh item reloads the page, so the reload count is exactly one.
        assertEquals(1, shadowOf(wb.mWebview).getReloadInvocations());
        // After the loop, the address book intent is checked; it carries the page URL in its share
        // data.
        assertEquals(url, ((WxshareMode) opened(web, AddressBookActivity.class).getSerializableExtra("share")).getUrl());
        ClipboardManager cm = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy put the page URL on the clipboard.
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void classNoticesPublishDeleteAndReadDetails() throws Exception {
        signIn();
        // Notices are listed per class, so the class in SPUtils decides which two rows load.
        SPUtils.put(Constant.CLASSID, "C101");
        ClassInformActivity cls = start(ClassInformActivity.class);
        ActivityClassInformBinding b = bind(cls);
        waitFor(() -> b.classRecyclerView.getAdapter().getItemCount() == 2);
        ((TitleBar) field(cls, "titleBar")).getRightView().performClick();
        // The title bar's right view opens the publish screen with type ClassInfo.
        Intent ri = opened(cls, ReleaseActivity.class);
        assertEquals("ClassInfo", ri.getStringExtra("type"));
        ReleaseActivity rel = start(ReleaseActivity.class, ri);
        ActivityReleaseBinding rb = bind(rel);
        rb.edReleaseCon.setText("下周一交作业本");
        chooseClassC101(rel, rb);
        // Publish is preceded by pause so that a recent tap left in the guard does not swallow it.
        pause();
        rb.btnRelase.performClick();
        waitFor(rel::isFinishing);
        // Answering the list's request with RESULT_OK makes the list reload, and the new notice
        // becomes the first row.
        shadowOf(cls).receiveResult(ri, Activity.RESULT_OK, null);
        waitFor(() -> b.classRecyclerView.getAdapter().getItemCount() == 3);
        assertNotNull(text(row(b.classRecyclerView, 0), "下周一交作业本"));
        // img_start asks for confirmation before the notice is deleted.
        row(b.classRecyclerView, 0).findViewById(R.id.img_start).performClick();
        RxDialogSure dialog = (RxDialogSure) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该通知？", dialog.getContentView().getText().toString());
        dialog.getSureView().performClick();
        waitFor(() -> b.classRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        row(b.classRecyclerView, 1).performClick();
        ReadDetailsActivity read = start(ReadDetailsActivity.class, opened(cls, ReadDetailsActivity.class));
        ActivityReadDetailsBinding db = bind(read);
        // The second tab replaces the first tab's single reader with another one.
        waitFor(() -> db.readList.getAdapter().getItemCount() == 1);
        assertEquals("陈伟(陈小红爸爸)", rowText(db.readList, 0, R.id.tv_name));
        db.tl1.getChildAt(1).performClick();
        assertEquals("刘芳(刘小明妈妈)", rowText(db.readList, 0, R.id.tv_name));
        // Tapping a reader opens a popup titled with the phone number, and its confirm button
        // dials that number through a tel: URI.
        row(db.readList, 0).performClick();
        assertEquals("13900000001", ((TextView) popup().getContentView().findViewById(R.id.tv_title)).getText().toString());
        popup().getContentView().findViewById(R.id.tv_download).performClick();
        assertEquals("tel:13900000001", next(read).getData().toString());
        ImageView photo = row(db.readList, 0).findViewById(R.id.img_photo);
        // Waits for the reader's 40-pixel photo to load before the row is rebound.
        waitFor(() -> ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 40);
        Drawable own = photo.getDrawable();
        // the row rebound to a parent without a photo
        ((ReadDetailsAdapter) db.readList.getAdapter()).getData().set(0, new Gson().fromJson("{\"parentName\":\"赵敏\"}", ReadDeatilMode.ReadBean.class));
        // A partial rebind with the photo payload, for a parent without a photo, must replace the
        // drawable shown rather than keep the previous parent's.
        db.readList.getAdapter().notifyItemChanged(0, "photo");
        settle();
        assertNotSame(own, photo.getDrawable());
    }

    /** Class C101 chosen on the publish screen, as ReleaseClassActivity answers. */
    private static void chooseClassC101(ReleaseActivity rel, ActivityReleaseBinding rb) {
        // One class with id C101, inside an ArrayList under ClassData: the shape the picker's
        // result takes.
        RelaseClassMode c = new RelaseClassMode();
        c.setClassId("C101");
        Bundle classes = new Bundle();
        classes.putSerializable("ClassData", new ArrayList<>(Collections.singletonList(c)));
        rb.rvSelectorClass.performClick();
        // next(rel) is the intent the selector tap started, so the result answers that request.
        shadowOf(rel).receiveResult(next(rel), Activity.RESULT_OK, new Intent().putExtras(classes));
    }

    /** A publish screen of the type with class C101 chosen, after the user's pause, answered by the picker with the files. */
    private static ReleaseActivity release(String type, String... paths) {
        // A null type makes an ordinary post, published to userDynamic; ClassInfo makes a class
        // notice.
        ReleaseActivity rel = start(ReleaseActivity.class, new Intent().putExtra("type", type));
        ActivityReleaseBinding rb = bind(rel);
        chooseClassC101(rel, rb);
        rb.edReleaseCon.setText("春游照片");
        // Row 0 is the add cell while no picture is chosen.
        row(rb.rvRelase, 0).findViewById(R.id.iv_pic).performClick();
        pause();
        // The result is delivered without idling, so compression that the screen starts has not
        // yet run when the caller continues.
        shadowOf(rel).receiveResult(next(rel), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(paths))));
        return rel;
    }

    /**
     * Picture compression before publishing: a file that fails keeps its original, and a publish
     * tapped before compression sends the uncompressed file.
     */
    @Test
    public void publishUploadsPicturesWhoseCompressionFailedOrIsUnfinished() throws Exception {
        signIn();
        File bad = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bad.jpg");
        // 200 KB of zero bytes with a .jpg name is not a decodable picture, so compressing it
        // fails.
        Files.write(bad.toPath(), new byte[200 * 1024]);
        // 300 by 300 random pixels from a fixed seed give the same noisy PNG on each run, large
        // enough to be compressed.
        String big = png(Bitmap.createBitmap(new Random(1).ints(300 * 300).toArray(), 300, 300, Bitmap.Config.ARGB_8888)).getPath();
        // a picture that fails to compress is sent as it is, and the next one is still compressed
        ReleaseActivity post = release(null, bad.getPath(), big);
        // Idling lets compression finish before publish is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((ActivityReleaseBinding) bind(post)).btnRelase.performClick();
        waitFor(post::isFinishing);
        // The body names the failed file as it was and then a compressed luban_ file for the next
        // picture, in that order.
        assertTrue(server.lastBody("userDynamic/publishDynamic").matches(".*bad\\.jpg.*luban_\\d+\\.jpg.*"));
        // publish tapped before the compression ran
        ReleaseActivity notice = release("ClassInfo", big);
        ((ActivityReleaseBinding) bind(notice)).btnRelase.performClick();
        waitFor(notice::isFinishing);
        // Published before compression ran, the notice carries the original album PNG after
        // accessUrl.
        assertTrue(server.lastBody("classNotice/publishNotice").matches(".*accessUrl.*album\\d+\\.png.*"));
    }

    @Test
    public void homeworkPublishedThroughWheelsShowsOnReturn() throws Exception {
        signIn();
        // A controller keeps this list alive, so it can be stopped while publishing and restarted
        // afterwards.
        ActivityController<HomeWorkActivity> hc = Robolectric.buildActivity(HomeWorkActivity.class).setup();
        ActivityHomeWorkBinding b = bind(hc.get());
        waitFor(() -> b.homeworkRecyclerView.getAdapter().getItemCount() == 2);
        // A load-more makes the second list request.
        b.listSmartrefresh.autoLoadmore();
        waitFor(() -> server.hits("classhomework/listHomework") == 2);
        ((TitleBar) field(hc.get(), "titleBar")).getRightView().performClick();
        Intent pi = opened(hc.get(), PublishJobActivity.class);
        // Stopping the list screen here makes the restart below the step that brings the new
        // homework in.
        hc.pause().stop();
        PublishJobActivity pub = start(PublishJobActivity.class, pi);
        ActivityPublishJobBinding pb = bind(pub);
        // The subject wheel requires a class to be chosen first.
        pb.tvSubjects.performClick();
        assertEquals("请先选择班级", ShadowToast.getTextOfLatestToast());
        pb.tvClassName.performClick();
        pick("一年级(2)班");
        pb.tvSubjects.performClick();
        pick("科学");
        assertEquals("一年级(2)班|科学", pb.tvClassName.getText() + "|" + pb.tvSubjects.getText());
        // Each publish tap needs a pause first. The first tap stops at the empty-content check.
        pause();
        pb.btnRelase.performClick();
        assertEquals("作业内容不能为空", ShadowToast.getTextOfLatestToast());
        pb.edReleaseCon.setText("观察一种植物并记录");
        pause();
        pb.btnRelase.performClick();
        waitFor(pub::isFinishing);
        // The chosen class name is sent as its id, C102, with the subject as the course.
        assertEquals("{\"informationContent\":\"观察一种植物并记录\",\"classId\":\"C102\",\"course\":\"科学\"}",
                server.lastBody("classhomework/publishHomeWork"));
        hc.restart().start().resume();
        waitFor(() -> b.homeworkRecyclerView.getAdapter().getItemCount() == 3);
        assertEquals("科学", rowText(b.homeworkRecyclerView, 0, R.id.tv_subjects));
        assertNotNull(text(row(b.homeworkRecyclerView, 0), "观察一种植物并记录"));
    }

    @Test
    public void emptyListPagingEndAndRefusedDelete() throws Exception {
        signIn();
        // Class C201 has no notices, so its list holds one placeholder row and the item count is
        // 1, not 0.
        SPUtils.put(Constant.CLASSID, "C201");
        ActivityClassInformBinding empty = bind(start(ClassInformActivity.class));
        waitFor(() -> empty.classRecyclerView.getAdapter().getItemCount() == 1);
        assertNotNull(text(row(empty.classRecyclerView, 0), "暂无消息"));
        SystemMessageActivity sys = start(SystemMessageActivity.class);
        ActivitySystemMessageBinding sb = bind(sys);
        waitFor(() -> sb.sysRecyclerView.getAdapter().getItemCount() == 2);
        // The first load-more makes the second request. After it, no further load-more reaches the
        // server and the list keeps its two rows.
        sb.listSmartrefresh.autoLoadmore();
        waitFor(() -> server.hits("clientMessage/getSystemNotification") == 2);
        settle();
        sb.listSmartrefresh.autoLoadmore();
        settle();
        assertEquals(2, server.hits("clientMessage/getSystemNotification"));
        assertEquals(2, sb.sysRecyclerView.getAdapter().getItemCount());
        SPUtils.put(Constant.CLASSID, "C101");
        ActivityClassInformBinding b = bind(start(ClassInformActivity.class));
        waitFor(() -> b.classRecyclerView.getAdapter().getItemCount() == 2);
        // The delete reaches the server, yet both rows stay and no success toast appears, so an
        // answer that is not a success changes nothing locally.
        row(b.classRecyclerView, 0).findViewById(R.id.img_start).performClick();
        ((RxDialogSure) ShadowDialog.getLatestDialog()).getSureView().performClick();
        waitFor(() -> server.hits("classNotice/removeNotice") == 1);
        settle();
        assertEquals(2, b.classRecyclerView.getAdapter().getItemCount());
        assertNotEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
