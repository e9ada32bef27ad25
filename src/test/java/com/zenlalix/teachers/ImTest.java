/*
 * Drives the instant-messaging screens (address book, friend profile, chat, group list, friend
 * requests, search-and-add, QR scan and the teacher's own QR code) against IMStore and the local
 * ApiServer. The tests set up and check friendships, requests and messages directly through
 * IMStore. They play another user by calling TUIKit.login with that user's id, acting as that
 * user, and then logging back in as the teacher. Every test first signs in as the teacher ME, and
 * AppTest resets IMStore before each test. Each started activity is only recorded, so the next
 * screen is built by hand from the intent it left.
 */
package com.zenlalix.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.hjq.bar.TitleBar;
import com.tencent.qcloud.tim.uikit.IMStore;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityDynamincDetailBinding;
import com.zenlalix.teachers.databinding.ActivityHomeBinding;
import com.zenlalix.teachers.databinding.ActivityMyQrCodeBinding;
import com.zenlalix.teachers.databinding.ActivitySchoolInformBinding;
import com.zenlalix.teachers.databinding.ChatActivityBinding;
import com.zenlalix.teachers.databinding.ContactAddActivityBinding;
import com.zenlalix.teachers.databinding.ContactFriendProfileActivityBinding;
import com.zenlalix.teachers.databinding.ContactNewFriendActivityBinding;
import com.zenlalix.teachers.databinding.FragmentMessageBinding;
import com.zenlalix.teachers.databinding.GroupListActivityBinding;
import com.zenlalix.teachers.im.activity.GroupListActivity;
import com.zenlalix.teachers.im.activity.NewFriendActivity;
import com.zenlalix.teachers.im.chat.ChatActivity;
import com.zenlalix.teachers.im.contact.AddressBookActivity;
import com.zenlalix.teachers.im.contact.FriendProfileActivity;
import com.zenlalix.teachers.im.menu.AddMoreActivity;
import com.zenlalix.teachers.ui.activity.DetailWebviewActivity;
import com.zenlalix.teachers.ui.activity.HomeActivity;
import com.zenlalix.teachers.ui.activity.MyQrCodeActivity;
import com.zenlalix.teachers.ui.activity.ScanCodeActivity;
import com.zenlalix.teachers.ui.activity.SchoolInformActivity;
import com.zenlalix.teachers.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ImTest extends AppTest {
    /**
     * ME is the IM user id that a login of PHONE stores, as LoginTest checks. The search test
     * shows that ids starting with "p", and ME itself, are found by the search.
     */
    private static final String ME = "t13800000000", T2 = "t13800000001", P1 = "p13900000001";

    /**
     * Gives the simple name of the last started activity, or null when none was started. The regex
     * drops everything up to the last dot, e.g. ".im.activity.NewFriendActivity" becomes
     * "NewFriendActivity".
     */
    private static String opened(Activity a) {
        Intent i = next(a);
        return i == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** The IM service as another client would hold it: that user's session. */
    private static void imLogin(String id) {
        // The callback ignores the result; the tests judge the effect by what IMStore and the
        // screens show afterwards.
        TUIKit.login(id, "sig", new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /** The user asks the teacher for friendship and is accepted. */
    private static void befriend(String id) {
        // Files a request from the user to the teacher and accepts it at once, so the user starts
        // the test as an existing friend.
        IMStore.addFriendRequest(id, ME);
        IMStore.acceptRequest(id);
    }

    /**
     * Builds the extra that ChatActivity reads. Type 1 is used for a one-to-one chat here, and the
     * group list below gives type 2 for a class group.
     */
    private static Intent chat(String id, String name, int type) {
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setChatName(name);
        info.setType(type);
        return new Intent().putExtra(Constant.CHAT_INFO, info);
    }

    @Test
    public void addressBookOpensItsRowsAndAddsAFriend() throws Exception {
        signIn();
        // A controller is kept so the book can be paused and resumed later, which reloads its
        // contact list.
        ActivityController<AddressBookActivity> controller = Robolectric.buildActivity(AddressBookActivity.class).setup();
        AddressBookActivity book = controller.get();
        ContactLayout layout = book.findViewById(R.id.contact_layout);
        ContactListView list = layout.getContactListView();
        // Rows 0 and 1 are fixed entries that open the friend requests and the group list; friends
        // start at row 2, which is the row clicked once the new friend appears.
        list.getChildAt(0).performClick();
        assertEquals("NewFriendActivity", opened(book));
        list.getChildAt(1).performClick();
        assertEquals("GroupListActivity", opened(book));
        ((ViewGroup) layout.getTitleBar()).getChildAt(2).performClick();
        assertEquals("AddMoreActivity", opened(book));

        AddMoreActivity add = start(AddMoreActivity.class);
        ContactAddActivityBinding b = bind(add);
        b.edtSearch.setText(T2);
        b.btnSearch.performClick();
        // The search result is posted to the main looper, so it must be idled before the name row
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("张强（" + T2 + "）", b.tvName.getText().toString());
        b.btnAdd.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("好友申请已发送", ShadowToast.getTextOfLatestToast());
        // Acts as T2 to accept the teacher's request, then switches back to the teacher's session
        // before the book reloads.
        imLogin(T2);
        IMStore.acceptRequest(ME);
        imLogin(ME);
        add.finish();
        controller.pause().resume();
        assertTrue(texts(list).contains("张强"));
        list.getChildAt(2).performClick();
        Intent profile = next(book);
        assertEquals(T2, ((ContactItemBean) profile.getSerializableExtra("content")).getId());
    }

    @Test
    public void friendProfileShowsPicturesStartsChatDeletesAndAdds() throws Exception {
        signIn();
        befriend(P1);
        // A chat with P1 is opened first so the test can check that starting a chat from the
        // profile finishes this older ChatActivity.
        ActivityController<ChatActivity> open = Robolectric.buildActivity(ChatActivity.class, chat(P1, "刘芳", 1)).setup();
        ChatInfo info = new ChatInfo();
        info.setId(P1);
        info.setClassId("C101");
        FriendProfileActivity profile = start(FriendProfileActivity.class, new Intent().putExtra("content", info));
        ViewGroup layout = ((ContactFriendProfileActivityBinding) bind(profile)).friendProfile;
        // Child 3 of the profile layout holds the pictures; they load asynchronously, so the test
        // waits for both.
        ViewGroup pics = (ViewGroup) layout.getChildAt(3);
        waitFor(() -> pics.getChildCount() == 2);
        assertTrue(texts(layout).contains("刘芳"));
        // Child 4 starts the chat. Its intent carries the friend's name, and the chat opened
        // earlier is now finishing.
        layout.getChildAt(4).performClick();
        Intent started = next(profile);
        assertEquals("刘芳", ((ChatInfo) started.getSerializableExtra("chatInfo")).getChatName());
        assertTrue(open.get().isFinishing());
        open.pause().stop().destroy();

        // A fresh ChatActivity is opened so the test can check that deleting the friend also
        // finishes an open chat with them.
        open = Robolectric.buildActivity(ChatActivity.class, chat(P1, "刘芳", 1)).setup();
        TextView friend = (TextView) layout.getChildAt(5);
        assertEquals("删除好友", friend.getText().toString());
        friend.performClick();
        assertFalse(IMStore.isFriend(P1));
        assertTrue(open.get().isFinishing());
        open.pause().stop().destroy();
        // After the delete, the same TextView offers to add the friend again. A click files a
        // request from ME to P1, and the label changes once more.
        assertEquals("加为好友", friend.getText().toString());
        friend.performClick();
        assertTrue(IMStore.isRequested(ME, P1));
        assertEquals("已申请", friend.getText().toString());
    }

    @Test
    public void chatSendsAndUnreadReachesMessageTabAndBadge() throws Exception {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        // HomeActivity is started before the chat so that its message tab already exists when the
        // incoming message arrives.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, chat(P1, "刘芳", 1)).setup();
        ChatActivity chat = controller.get();
        TitleBar title = field(chat, "titleBar");
        assertTrue(texts(title).contains("刘芳"));
        ChatLayout layout = ((ChatActivityBinding) bind(chat)).chatLayout;
        // Child 1 of the ChatLayout is the input bar: its child 0 is the text field and its child
        // 1 the send button.
        ViewGroup input = (ViewGroup) layout.getChildAt(1);
        ((TextView) input.getChildAt(0)).setText("明天见");
        input.getChildAt(1).performClick();
        assertEquals("明天见", IMStore.getMessages(P1).get(0).text);
        assertEquals("王丽|明天见|", texts(layout.getMessageLayout()));
        controller.pause().stop().destroy();

        // An incoming message from P1 to the teacher, after the chat was closed, so it counts as
        // unread.
        IMStore.sendMessage(P1, ME, "好的");
        ActivityHomeBinding hb = bind(home);
        // Child 1 of the navigation bar holds the tab views, and its child 1 is the messages tab.
        ViewGroup tab = (ViewGroup) ((ViewGroup) hb.navigationBar.getChildAt(1)).getChildAt(1);
        tab.performClick();
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("刘芳  (1)|好的"));
        TextView badge = (TextView) ((ViewGroup) tab.getChildAt(0)).getChildAt(1);
        // The badge shows the stored UNREADNUMBER (0 when absent) plus this one message; with
        // nothing stored it reads "1".
        waitFor(() -> badge.getText().toString().equals(String.valueOf(1 + (Integer) SPUtils.get(Constant.UNREADNUMBER, 0))));
    }

    @Test
    public void groupListAndNewFriendRequests() throws Exception {
        signIn();
        GroupListActivity groups = start(GroupListActivity.class);
        ContactListView list = ((GroupListActivityBinding) bind(groups)).groupList;
        // The group list shows the three class groups in the server's order.
        assertEquals("一年级(1)班|一年级(2)班|二年级(1)班|", texts(list));
        list.getChildAt(0).performClick();
        ChatInfo info = (ChatInfo) next(groups).getSerializableExtra(Constant.CHAT_INFO);
        assertEquals("C101|一年级(1)班|2", info.getId() + "|" + info.getChatName() + "|" + info.getType());

        IMStore.addFriendRequest(P1, ME);
        NewFriendActivity asks = start(NewFriendActivity.class);
        RecyclerView rows = ((ContactNewFriendActivityBinding) bind(asks)).newFriendList;
        waitFor(() -> texts(rows).contains("刘芳（" + P1 + "）请求添加你为好友"));
        // Clicking the text2 view of the request row accepts it; the row leaves the list and P1
        // becomes a friend.
        rows.getChildAt(0).findViewById(android.R.id.text2).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(IMStore.isFriend(P1));
    }

    // A school notice sent to a friend reaches the friend's conversations, and its message opens the page.
    @Test
    public void schoolNoticeSentToFriendOpensFromTheirChat() throws Exception {
        signIn();
        befriend(P1);
        SchoolInformActivity school = start(SchoolInformActivity.class);
        RecyclerView notices = ((ActivitySchoolInformBinding) bind(school)).schoolRecyclerView;
        waitFor(() -> notices.getAdapter().getItemCount() == 3);
        row(notices, 0).performClick();
        DetailWebviewActivity web = start(DetailWebviewActivity.class, next(school));
        ((TitleBar) field(web, "titleBar")).getRightView().performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_friend).performClick();
        AddressBookActivity book = start(AddressBookActivity.class, next(web));
        ((ContactLayout) book.findViewById(R.id.contact_layout)).getContactListView().getChildAt(2).performClick();
        // Building the chat from the book's intent and taking it through destroy is enough to send
        // the notice, as the conversation list seen by P1 below shows.
        Robolectric.buildActivity(ChatActivity.class, next(book)).setup().pause().stop().destroy();

        // Switches to P1's session, so HomeActivity shows P1's conversations with the teacher's
        // unread notice.
        imLogin(P1);
        HomeActivity home = start(HomeActivity.class);
        ((ViewGroup) ((ViewGroup) ((ActivityHomeBinding) bind(home)).navigationBar.getChildAt(1)).getChildAt(1)).performClick();
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("王丽  (1)|[自定义消息]|"));
        ((FragmentMessageBinding) bind(home.getSupportFragmentManager().findFragmentByTag("f1"))).conversationLayout.getConversationList().getChildAt(0).performClick();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, next(home)).setup();
        ViewGroup message = (ViewGroup) ((ChatActivityBinding) bind(chat.get())).chatLayout.getMessageLayout().getChildAt(0);
        assertEquals("王丽|夏季作息时间调整|", texts(message));
        // Child 1 of the message row is its content; clicking it opens the notice page at the
        // server's /page/N3 address.
        message.getChildAt(1).performClick();
        web = start(DetailWebviewActivity.class, next(chat.get()));
        assertEquals(server.baseUrl() + "/page/N3", shadowOf(((ActivityDynamincDetailBinding) bind(web)).mWebview).getLastLoadedUrl());
        chat.pause().stop().destroy();
    }

    @Test
    public void scanAlbumImageOpensProfileOrFails() throws Exception {
        signIn();
        ScanCodeActivity scan = start(ScanCodeActivity.class);
        TitleBar title = field(scan, "titleBar");
        // Without the permission, the first click only requests READ_MEDIA_IMAGES. The next(scan)
        // after it drops any start recorded by then, so the following next() returns the picker
        // intent.
        title.getRightView().performClick();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(scan).getLastRequestedPermission().requestedPermissions[0]);
        next(scan);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        title.getRightView().performClick();
        Intent pick = next(scan);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // T2 is encoded as a 300-pixel QR code and written as a real PNG, then handed back as the
        // picker's result.
        File code = png(QRCodeEncoder.syncEncodeQRCode(T2, 300, Color.BLACK, null));
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(code)));
        // peekNextStartedActivity waits without consuming the start, so the next() below still
        // finds the profile intent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent profile = next(scan);
        assertEquals("FriendProfileActivity", profile.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(T2, ((ChatInfo) profile.getSerializableExtra("content")).getId());
        assertEquals(1, server.hits("clientUser/getQcodeByMessage"));

        // A blank white image holds no QR code, so it fails before any lookup. The "nobody" code
        // is looked up, which takes the hit count from 1 to 2.
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(blank))));
        waitFor(() -> "扫码失败".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(QRCodeEncoder.syncEncodeQRCode("nobody", 300, Color.BLACK, null)))));
        waitFor(() -> server.hits("clientUser/getQcodeByMessage") == 2);
        // settle() gives a late start time to be recorded; none comes for an unknown id.
        settle();
        assertEquals(null, next(scan));
    }

    @Test
    public void addMoreRefusesEmptyUnknownSelfAndFriend() throws Exception {
        signIn();
        befriend(P1);
        AddMoreActivity add = start(AddMoreActivity.class);
        ContactAddActivityBinding b = bind(add);
        // Each pair is the search input and the toast expected for it.
        String[][] cases = {{"", "请输入用户ID"}, {"nobody", "未找到该用户"}, {ME, "无法添加该用户"}, {P1, "已经是好友"}};
        for (String[] c : cases) {
            b.edtSearch.setText(c[0]);
            b.btnSearch.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Only P1 and ME bring up the result row, so only they get an add click; the empty and
            // unknown inputs hide the row and toast at once.
            boolean found = c[0].startsWith("p") || c[0].equals(ME);
            assertEquals(found ? View.VISIBLE : View.GONE, b.linResult.getVisibility());
            if (found) b.btnAdd.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the four cases left a friend request behind.
        assertTrue(IMStore.getFriendRequests().isEmpty() && !IMStore.isRequested(ME, P1));
    }

    @Test
    public void myQrCodeDecodesToImIdAndSaves() throws Exception {
        signIn();
        MyQrCodeActivity qr = start(MyQrCodeActivity.class);
        ActivityMyQrCodeBinding b = bind(qr);
        // The QR image shown must decode to the teacher's IM id.
        Bitmap bitmap = ((BitmapDrawable) b.myRqCode.getDrawable()).getBitmap();
        assertEquals(ME, QRCodeDecoder.syncDecodeQRCode(bitmap));
        b.imgDownload.performClick();
        // savePopWin is a private field, read through reflection to check that the popup shows and
        // then closes after the save.
        PopupWindow pop = field(qr, "savePopWin");
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_download).performClick();
        assertFalse(pop.isShowing());
        // The save writes exactly one non-empty file to the app's external Pictures dir.
        File[] saved = qr.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
