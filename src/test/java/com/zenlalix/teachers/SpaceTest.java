/*
 * Robolectric tests for the space feed on the home screen and the screens around it: likes,
 * comments, deletes, publishing with classes and pictures, own and others' dynamics, the picture
 * viewer, and official dynamics. openFeed sets the shared fields home, fragment, feed and rv, so a
 * test that uses them must call it first. Besides reading the screens, posts asks the server's API
 * directly through RetrofitHelper. Some tests also edit the server's own lists through field, to
 * set up empty, blank or longer data.
 */
package com.zenlalix.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.zenlalix.teachers.bean.SpaceListBean;
import com.zenlalix.teachers.constant.*;
import com.zenlalix.teachers.databinding.*;
import com.zenlalix.teachers.im.contact.FriendProfileActivity;
import com.zenlalix.teachers.mvp.model.*;
import com.zenlalix.teachers.ui.activity.*;
import com.zenlalix.teachers.ui.fragment.SpaceFragment;
import com.zenlalix.teachers.utils.SPUtils;
import com.zenlalix.teachers.view.NineGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.*;

import javax.imageio.ImageIO;

public class SpaceTest extends AppTest {
    /**
     * Set by openFeed and left null in tests that do not call it.
     */
    private HomeActivity home;
    private SpaceFragment fragment;
    private FragmentSpaceBinding feed;
    private RecyclerView rv;

    private static void rows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter().getItemCount() == count);
    }

    private static void tap(View row, int id) {
        row.findViewById(id).performClick();
        // Idling runs the work the tap posted to the main looper before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the latest pop-up window (like bar, comment delete). */
    private static void popup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** Types into the open CommentDialog and sends. */
    private static void comment(String text) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_comment)).setText(text);
        // The comment dialog must be the latest dialog, and the text is set before send is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
    }

    private static void confirm() {
        ((RxDialogSure) ShadowDialog.getLatestDialog()).getSureView().performClick();
    }

    /** Asks the server itself: a post by id, or (null) the feed. */
    private static List<SpaceListBean.ListBean> posts(String id) {
        // Both queries get the same body. A null id stays in the map for the feed query, and
        // pageSize 50 asks for more than a screen page of ten.
        Map<String, Object> map = new HashMap<>();
        map.put("dynamicId", id);
        map.put("pageSize", "50");
        // blockingFirst waits for the first answer on the calling thread and rethrows any error
        // from the request.
        return (id == null ? RetrofitHelper.getApiStores().getDynamic(RetrofitHelper.buildRequestBody(map))
                : RetrofitHelper.getApiStores().queryDynamicById(RetrofitHelper.buildRequestBody(map))).blockingFirst().getContent().getList();
    }

    private static boolean inFeed(String id) {
        // The whole answer is searched, so a post beyond the first screen page is still found.
        return posts(null).stream().anyMatch(p -> p.getPid().equals(id));
    }

    /** Signed in as LoginActivity leaves it (login answer kept too), with the role the Me tab caches. */
    private static void login() {
        signIn();
        // The feed shows likes and comments under this cached role.
        SPUtils.put(Constant.USERNAME, "语文老师");
    }

    /** HomeActivity's first page, the space feed, once its first answer is shown. */
    private void openFeed(int rows) {
        login();
        home = start(HomeActivity.class);
        // The fragment is added asynchronously. The first one is taken as the feed, and the cast
        // fails if it is anything else.
        waitFor(() -> home.getSupportFragmentManager().getFragments().size() > 0);
        fragment = (SpaceFragment) home.getSupportFragmentManager().getFragments().get(0);
        feed = bind(fragment);
        rv = feed.listRecycle;
        // Waiting for exactly one feed request means later hit counts in a test start from 1.
        waitFor(() -> rv.getAdapter().getItemCount() == rows && server.hits("userDynamic/getDynamic") == 1);
    }

    private static <T extends Activity> T startNext(Activity from, Class<T> type) {
        // Starting the target with the intent the last tap produced keeps the extras the app
        // passed.
        return start(type, opened(from, type));
    }

    /** A load-more while the network is down, shown as failed, then the same load-more again. */
    private void loadMoreAfterAFailure(SmartRefreshLayout list) {
        // The toast shows the offline request failed before the network returns, and the second
        // autoLoadmore must ask for the same page again.
        offline(true);
        list.autoLoadmore();
        waitFor(() -> "连接错误".equals(ShadowToast.getTextOfLatestToast()));
        offline(false);
        list.autoLoadmore();
    }

    @Test
    public void feedPagesRefreshesOpensLinksAndShowsEmptyView() {
        openFeed(10);
        // texts joins a row's texts with "|"; row 0 is the newest post.
        assertEquals("孙小丽爸爸|发布于二年级(1)班|学会了骑自行车|2024-05-12|··|", texts(row(rv, 0)));
        // The first page has ten rows, and the second page adds two.
        feed.listSmartrefresh.autoLoadmore();
        rows(rv, 12);
        // The third request leaves the fragment's page counter at 2. The next load-more makes no
        // request and adds no rows.
        feed.listSmartrefresh.autoLoadmore();
        waitFor(() -> server.hits("userDynamic/getDynamic") == 3 && (int) field(fragment, "page") == 2);
        feed.listSmartrefresh.autoLoadmore();
        assertEquals(3, server.hits("userDynamic/getDynamic"));
        assertEquals(12, rv.getAdapter().getItemCount());
        // Scrolling before the refresh answer arrives does not keep the loaded-more rows, so
        // afterwards the list is back to ten.
        feed.listSmartrefresh.autoRefresh();
        rv.scrollBy(0, 2000); // before the answer arrives
        waitFor(() -> server.hits("userDynamic/getDynamic") == 4 && rv.getAdapter().getItemCount() == 10);
        feed.linEcampus.performClick();
        Intent web = next(home);
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // The link URL is Constant.Exiaoyuan followed by S1.
        assertEquals(Constant.Exiaoyuan + "S1", web.getStringExtra("url"));
        // The poster's photo opens a profile whose ChatInfo id belongs to the poster.
        tap(row(rv, 0), R.id.img_space_photo);
        Intent profile = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(FriendProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("p13900000004", ((ChatInfo) profile.getSerializableExtra("content")).getId());
        ((List<?>) field(field(server, "db"), "posts")).clear();
        // With the server's posts cleared, a refresh shows the empty view as the only row.
        feed.listSmartrefresh.autoRefresh();
        waitFor(() -> server.hits("userDynamic/getDynamic") == 5);
        assertTrue(texts(row(rv, 0)).contains(home.getString(R.string.empty_dynamic)));
    }

    @Test
    public void likeAndUnlikeInFeedMyDynamicsAndDetail() {
        openFeed(10);
        // iv_edit opens a popup whose tv_praise toggles the like, and the row shows the liker
        // under the cached role.
        tap(row(rv, 0), R.id.iv_edit);
        popup(R.id.tv_praise);
        waitFor(() -> texts(row(rv, 0)).contains("♡ 语文老师"));
        // The server records the like under user T1, and the second toggle removes it.
        assertEquals("T1", posts("D12").get(0).getLikePersonList().get(0).getUserId());
        tap(row(rv, 0), R.id.iv_edit);
        popup(R.id.tv_praise);
        waitFor(() -> !texts(row(rv, 0)).contains("♡"));
        assertTrue(posts("D12").get(0).getLikePersonList().isEmpty());

        MyDynamicActivity mine = start(MyDynamicActivity.class);
        ActivityMyDynamicBinding my = bind(mine);
        rows(my.listRecycle, 3);
        tap(row(my.listRecycle, 0), R.id.iv_edit);
        popup(R.id.tv_praise);
        waitFor(() -> texts(row(my.listRecycle, 0)).contains("♡ 语文老师"));
        assertFalse(posts("D10").get(0).isIsLike());

        // The detail screen lists likers by name, and a new like adds the teacher's profile name,
        // not the role that the feed shows.
        SpaceDetailActivity detail = start(SpaceDetailActivity.class, new Intent().putExtra("dynamicId", "D2"));
        ActivitySpaceDetailBinding d = bind(detail);
        waitFor(() -> d.rvLike.getText().toString().equals("♡ 刘小明妈妈，陈小红爸爸"));
        d.ivEdit.performClick();
        popup(R.id.tv_praise);
        waitFor(() -> d.rvLike.getText().toString().equals("♡ 刘小明妈妈，陈小红爸爸，王丽"));
    }

    @Test
    public void commentReplyAndDeleteOwnComment() {
        openFeed(10);
        tap(row(rv, 0), R.id.iv_edit);
        popup(R.id.tv_comment);
        // A new comment shows as the role, a colon, then the text.
        comment("骑得真稳");
        waitFor(() -> texts(row(rv, 0)).contains("语文老师: 骑得真稳"));
        assertEquals("骑得真稳", posts("D12").get(0).getCommentDtoList().get(0).getContent());
        ((ViewGroup) row(rv, 0).findViewById(R.id.rv_comment)).getChildAt(0).performClick();
        // Tapping one's own comment offers delete.
        popup(R.id.menu_delete);
        waitFor(() -> !texts(row(rv, 0)).contains("骑得真稳"));
        assertTrue(posts("D12").get(0).getCommentDtoList().isEmpty());
        // Post D2 is row 10, on the second page, so a load-more comes first.
        feed.listSmartrefresh.autoLoadmore();
        rows(rv, 12);
        ((ViewGroup) row(rv, 10).findViewById(R.id.rv_comment)).getChildAt(0).performClick();
        // Tapping another person's comment makes the next comment a reply to them.
        comment("不客气");
        waitFor(() -> texts(row(rv, 10)).contains("语文老师 回复 陈小红爸爸: 不客气"));
        // The reply is the post's third comment, with comment type 2 and an author field that
        // holds the replied-to name.
        SpaceListBean.ListBean.CommentDtoListBean reply = posts("D2").get(0).getCommentDtoList().get(2);
        assertEquals("2|陈小红爸爸|不客气", reply.getCommentType() + "|" + reply.getAuthor() + "|" + reply.getContent());
    }

    @Test
    public void deleteOwnPostAfterConfirming() {
        openFeed(10);
        // Row 0 is another person's post, so its delete is hidden; row 2 is the teacher's own.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tv_delete).getVisibility());
        tap(row(rv, 2), R.id.tv_delete);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否删除动态？"));
        confirm();
        // After the confirmed delete, nine rows remain and the following post moves up to row 2.
        rows(rv, 9);
        assertTrue(texts(row(rv, 2)).contains("家里的小书架"));
        assertFalse(inFeed("D10"));
    }

    @Test
    public void detailFromSpaceMessageReloadsAfterCommentAndDelete() {
        login();
        SystemMessageActivity messages = start(SystemMessageActivity.class);
        ActivitySystemMessageBinding m = bind(messages);
        rows(m.sysRecyclerView, 2);
        tap(row(m.sysRecyclerView, 0), R.id.re_detail);
        // The space message opens the detail of its post by id.
        ActivitySpaceDetailBinding d = bind(startNext(messages, SpaceDetailActivity.class));
        waitFor(() -> d.tvSpaceName.getText().toString().equals("王丽"));
        assertEquals("春游集合时间是早上八点", d.tvContent.getText().toString());
        assertEquals("陈小红爸爸: 收到|王丽 回复 陈小红爸爸: 谢谢配合|", texts(d.rvComment));
        d.ivEdit.performClick();
        popup(R.id.tv_comment);
        comment("请准时");
        // endsWith checks that the new comment was appended after the two existing ones.
        waitFor(() -> texts(d.rvComment).endsWith("|王丽: 请准时|"));
        // Tapping the first comment replies to its author.
        d.rvComment.getChildAt(0).performClick();
        comment("辛苦了");
        waitFor(() -> texts(d.rvComment).endsWith("|王丽 回复 陈小红爸爸: 辛苦了|"));
        d.tvDelete.performClick();
        confirm();
        // Four detail requests in all: the first load and one after each of the comment, the reply
        // and the delete.
        waitFor(() -> server.hits("userDynamic/queryDynamicById") == 4);
        assertFalse(inFeed("D2"));
    }

    /** A picture file as the device's gallery holds it (noise, so that a big one stays big). */
    private static String picture(String name, int size) throws Exception {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        // Seeding with the size gives the same picture for a given size on every run, and random
        // pixels keep the PNG from shrinking much when encoded.
        Random random = new Random(size);
        for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) img.setRGB(x, y, random.nextInt());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(img, "png", file);
        return file.getPath();
    }

    /** Taps the grid's add cell and answers the picker stand-in with the given files. */
    private static void pick(ReleaseActivity release, ActivityReleaseBinding r, String... paths) {
        // The add cell is the last cell of the grid, so it is found at the item count minus one.
        row(r.rvRelase, r.rvRelase.getAdapter().getItemCount() - 1).findViewById(R.id.iv_pic).performClick();
        Intent picker = next(release);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Paths go back under select_result, the key the picker's result uses.
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(paths))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps publish after a user's pause (taps within 500 ms are ignored). */
    private static void publish(ActivityReleaseBinding r, String text) {
        r.edReleaseCon.setText(text);
        // The one-second wait gets past the 500 ms tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        r.btnRelase.performClick();
    }

    @Test
    public void publishWithClassesAndPicturesAndAClassNotice() throws Exception {
        openFeed(10);
        feed.imgRelease.performClick();
        Intent open = next(home);
        ReleaseActivity release = start(ReleaseActivity.class, open);
        ActivityReleaseBinding r = bind(release);
        // Publishing without a chosen class is refused first.
        publish(r, "今天的班会");
        assertEquals("请选择发布班级", ShadowToast.getTextOfLatestToast());
        r.rvSelectorClass.performClick();
        ReleaseClassActivity classes = startNext(release, ReleaseClassActivity.class);
        RecyclerView list = ((ActivityReleaseClassBinding) bind(classes)).rvRelaseList;
        rows(list, 3);
        // Row 2 is tapped twice, selecting and then clearing it, so only row 0 stays chosen.
        row(list, 0).performClick();
        row(list, 2).performClick();
        row(list, 2).performClick();
        ((TitleBar) field(classes, "titleBar")).getRightView().performClick();
        // The class picker's own result intent is handed on to the publish screen.
        Intent chosen = shadowOf(classes).getResultIntent();
        shadowOf(release).receiveResult(chosen, Activity.RESULT_OK, chosen);
        assertEquals("已选择1个班级", r.tvClassName.getText().toString());
        // With a class chosen, empty content is the next refusal.
        publish(r, "");
        assertEquals("无内容", ShadowToast.getTextOfLatestToast());
        // 1400 pixels of noise is large enough to be compressed; 40 and 60 pixels are small.
        String big = picture("big.png", 1400), small = picture("small.png", 40), mid = picture("mid.png", 60);
        pick(release, r, big, small);
        // The second pick replaces the selection rather than adding to it, giving big, small and
        // mid. Deleting row 1 then leaves big and mid.
        pick(release, r, big, small, mid);
        tap(row(r.rvRelase, 1), R.id.tv_del);
        publish(r, "今天的班会");
        waitFor(release::isFinishing);
        // Handing the publish result to home makes the feed reload with the new post first.
        shadowOf(home).receiveResult(open, shadowOf(release).getResultCode(), null);
        waitFor(() -> texts(row(rv, 0)).contains("今天的班会"));
        SpaceListBean.ListBean post = posts(null).get(0);
        // The post's nickname field holds the chosen class name.
        assertEquals("一年级(1)班", post.getNickName());
        String[] urls = post.getPicUrlList().split(",");
        assertEquals(2, urls.length);
        // The first picture was compressed to under a quarter of the original's bytes, and the
        // second kept its file name.
        assertTrue(new URL(urls[0]).openStream().readAllBytes().length < new File(big).length() / 4);
        assertTrue(urls[1].endsWith("mid.png"));

        ReleaseActivity notice = start(ReleaseActivity.class, new Intent().putExtra("type", "ClassInfo"));
        ActivityReleaseBinding n = bind(notice);
        // The class choice made above is reused for the notice.
        shadowOf(notice).receiveResult(chosen, Activity.RESULT_OK, chosen);
        pick(notice, n, small);
        // After one picture the notice grid has a single cell, so no add cell remains.
        assertEquals(1, n.rvRelase.getAdapter().getItemCount());
        publish(n, "明天春游");
        waitFor(notice::isFinishing);
        // The notice body carries, in this order, the text, the picture's files path after
        // accessUrl, and the class id C101.
        assertTrue(server.lastBody("classNotice/publishNotice").matches(".*明天春游.*accessUrl.*/files/.*small.png.*C101.*"));
    }

    @Test
    public void ownDynamicsPagedAndAnothersDynamics() {
        login();
        // A controller lets the test cycle this activity's lifecycle below.
        ActivityController<MyDynamicActivity> mine = Robolectric.buildActivity(MyDynamicActivity.class).setup();
        ActivityMyDynamicBinding my = bind(mine.get());
        rows(my.listRecycle, 3);
        // Own posts show a delete label and list every class they were published to.
        assertEquals("王丽|一年级(1)班、一年级(2)班|下周一升旗仪式请穿校服|2024-05-10|删除|··|", texts(row(my.listRecycle, 0)));
        my.listSmartrefresh.autoLoadmore();
        waitFor(() -> server.hits("userDynamic/queryMyDynamic") == 2);
        settle();
        // Restarting the activity requests the list again, the third request in all.
        mine.pause().stop().restart().start().resume();
        waitFor(() -> server.hits("userDynamic/queryMyDynamic") == 3);
        settle();
        // From the address book the profile shows no pictures, and its empty row opens nothing.
        FriendProfileActivity fromBook = start(FriendProfileActivity.class, new Intent().putExtra("content", new ContactItemBean("p13900000001", "刘芳", null)));
        ((ContactFriendProfileActivityBinding) bind(fromBook)).friendProfile.getChildAt(3).performClick();
        assertNull(next(fromBook));
        // With a class id, the profile loads two pictures of the person, and the row then opens
        // their dynamics.
        ChatInfo other = new ChatInfo();
        other.setId("p13900000001");
        other.setClassId("C101");
        FriendProfileActivity profile = start(FriendProfileActivity.class, new Intent().putExtra("content", other));
        ViewGroup pics = (ViewGroup) ((ContactFriendProfileActivityBinding) bind(profile)).friendProfile.getChildAt(3);
        waitFor(() -> pics.getChildCount() == 2);
        pics.performClick();
        MyDynamicActivity others = startNext(profile, MyDynamicActivity.class);
        RecyclerView theirs = ((ActivityMyDynamicBinding) bind(others)).listRecycle;
        rows(theirs, 2);
        // The title marks the list as another person's.
        assertTrue(texts(field(others, "titleBar")).contains("他人动态"));
        assertTrue(texts(row(theirs, 1)).startsWith("刘小明妈妈|一年级(1)班|今天的亲子阅读很开心|"));
        // My list keeps its three rows.
        assertEquals(3, my.listRecycle.getAdapter().getItemCount());
        // Twelve own dynamics: a refresh scrolled before its answer; a failed load-more is asked for again.
        List<Object> posts = field(field(server, "db"), "posts");
        // Each own post (user T1) gains three copies, so three own posts become twelve.
        for (Object p : new ArrayList<>(posts)) if ("T1".equals(field(p, "userId"))) posts.addAll(Collections.nCopies(3, p));
        my.listSmartrefresh.autoRefresh();
        // A refresh shows only the first ten.
        rows(my.listRecycle, 10);
        my.listSmartrefresh.autoRefresh();
        // Scrolling before the second refresh answers still ends at ten rows.
        my.listRecycle.scrollBy(0, 2000);
        rows(my.listRecycle, 10);
        // After the failed load-more and its retry, all twelve are shown.
        loadMoreAfterAFailure(my.listSmartrefresh);
        rows(my.listRecycle, 12);
    }

    @Test
    public void gridPictureOpensImageWatcherLoadedThroughGlide() {
        openFeed(10);
        View post = row(rv, 1);
        assertTrue(texts(post).contains("雨后的彩虹"));
        ((NineGridView) post.findViewById(R.id.layout_nine)).getImageViews().get(0).performClick();
        // The first grid picture opens the watcher over the feed, which loads the picture, 48
        // pixels wide, through Glide.
        assertEquals(View.VISIBLE, feed.imageWatcher.getVisibility());
        ImageView shown = (ImageView) feed.imageWatcher.getChildAt(0);
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 48);

        // The detail screen of D11 has one picture and a watcher of its own.
        ActivitySpaceDetailBinding d = bind(start(SpaceDetailActivity.class, new Intent().putExtra("dynamicId", "D11")));
        waitFor(() -> d.layoutNine.getImageViews().size() == 1);
        d.layoutNine.getImageViews().get(0).performClick();
        ImageView full = (ImageView) d.imageWatcher.getChildAt(0);
        waitFor(() -> full.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) full.getDrawable()).getBitmap().getWidth() == 48);

        // Picture lists that come back blank (D11, which had one, and my D10) show no picture area.
        List<?> posts = field(field(server, "db"), "posts");
        ((List<String>) field(posts.get(10), "pics")).set(0, "");
        ((List<String>) field(posts.get(9), "pics")).add("");
        // After a refresh, the blank picture lists hide line_pic both in the feed and in my
        // dynamics.
        feed.listSmartrefresh.autoRefresh();
        rows(rv, 10);
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.line_pic).getVisibility());
        RecyclerView mine = ((ActivityMyDynamicBinding) bind(start(MyDynamicActivity.class))).listRecycle;
        rows(mine, 3);
        assertEquals(View.GONE, row(mine, 0).findViewById(R.id.line_pic).getVisibility());
    }

    @Test
    public void officialDynamicsOpenDetailWithShareData() {
        // The server's list is doubled until it holds more than ten entries, so that a second page
        // exists.
        List<Object> info = field(field(server, "db"), "information");
        while (info.size() <= 10) info.addAll(new ArrayList<>(info));
        openFeed(10);
        feed.nextDynamic.performClick();
        DynamicActivity dynamics = startNext(home, DynamicActivity.class);
        ActivityDynamicBinding d = bind(dynamics);
        // Ten rows come on the first page, and the retried load-more brings the total to sixteen.
        rows(d.DyRecyclerView, 10);
        // A load-more that failed is asked for again.
        loadMoreAfterAFailure(d.listSmartrefresh);
        rows(d.DyRecyclerView, 16);
        // Two hits, the first page and the retry: the request made offline is not counted.
        assertEquals(2, server.hits("clientSystemInformation/clientGetInformationList"));
        row(d.DyRecyclerView, 0).performClick();
        Intent web = next(dynamics);
        assertEquals(DetailWebviewActivity.class.getName(), web.getComponent().getClassName());
        WxshareMode share = (WxshareMode) web.getSerializableExtra("share");
        // The page URL is the server's base URL plus /page/I2, and it is also the share URL.
        String url = server.baseUrl() + "/page/I2";
        assertEquals(url + "|我校获评书香校园|感谢全体师生。|" + url, web.getStringExtra("url") + "|" + share.getTitle() + "|" + share.getContent() + "|" + share.getUrl());
    }
}
