/*
 * Robolectric tests that drive each screen end to end against a local ApiServer, seeded from the
 * DATA JSON. startServer points HttpCode.URL_BASE at the server, empties the share state and
 * places two traced users. stopServer drains the main looper, stops the server and clears the
 * static RxBus, tracing and geocoder tables so no test leaks into the next. Server answers land on
 * the main looper, so tests poll with await instead of idling once. Helpers log in by writing uid
 * and serviceId to SpHelper, and read back toasts and started activities.
 */
package com.dallavex.weizhipro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.trace.LBSTraceClient;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.dallavex.frame.mylibrary.net.HttpCode;
import com.dallavex.weizhipro.ui.*;
import com.dallavex.weizhipro.ui.buy.UnlockFunctionActivity;
import com.dallavex.weizhipro.ui.login.*;
import com.dallavex.weizhipro.ui.mine.*;
import com.dallavex.weizhipro.ui.msg.*;
import com.dallavex.weizhipro.ui.msg.MsgActivity.*;
import com.google.gson.Gson;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.library.base.ShareData;
import app.library.event.RxBus;
import app.library.util.SpHelper;
import socket.ipc.*;
import stubserver.ApiServer;

/** Each job through its own screens, against an API stand-in filled from DATA. */
@RunWith(RobolectricTestRunner.class)
public class WeiZhiAppTest {
    /**
     * Four users, of whom only uid 4 carries a level, an expiry and the monthly flag. uid 1
     * follows 2 and 3, with 3 under the remark Bro, and has two invites, from 2 and 4, plus one
     * alarm. service_id 7 matches putEntity and login.
     */
    static final String DATA = "{service_id:'7',users:[{uid:'1',phone:'13800000001',password:'pw1',nickname:'Me'},"
            + "{uid:'2',phone:'13800000002',nickname:'Amy'},{uid:'3',phone:'13800000003',nickname:'Bob'},"
            + "{uid:'4',phone:'13800000004',nickname:'Vip',level:'1',exptime:1893499200,monthly:'1'}],"
            + "follows:[{from:'1',to:'2'},{from:'1',to:'3',remark:'Bro'}],"
            + "messages:[{id:'8',uid:'1',from:'2',content:'Amy asks'},{id:'9',uid:'1',from:'4',content:'Vip asks'}],"
            + "alarms:[{uid:'1',content:'Amy needs help',time:'08:30'}],share:{title:'T',content:'C',url:'http://s'},"
            + "link:{faq:'http://faq',agreement:'http://agr'},about:{content:'About us'},pay:{list:[{name:'Month',price:'15'}]}}";
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        // 0 is passed as the port, and port() is read back for the base URL.
        server = new ApiServer(new Gson().fromJson(DATA, ApiServer.Data.class), 0);
        HttpCode.URL_BASE = "http://localhost:" + server.port() + "/";
        // Both start empty so tests can wait for the index call to fill them, or clear the link on
        // purpose.
        HttpCode.URL_SHARE_LINK_DOWN = ShareData.shareTitle = "";
        // Only users 2 and 3 get traced positions. User 2's latitude sits next to the place that
        // followedUsersGetAddressesAndPages adds.
        LBSTraceClient.putEntity(7, "13800000002", 31.2, 121.5, "10:00");
        LBSTraceClient.putEntity(7, "13800000003", 10, 10, "10:05");
    }

    @After
    public void stopServer() {
        // Pending main-looper work is drained before the server goes away.
        idle();
        server.stop();
        // These tables are static and outlive the test, so each must be cleared here.
        RxBus.subscribers.clear();
        LBSTraceClient.ENTITIES.clear();
        GeoCoder.PLACES.clear();
    }

    static void login(String uid) {
        SpHelper.getDefault().put("uid", uid);
        // serviceId is stored as a long, matching the 7 given to putEntity.
        SpHelper.getDefault().put("serviceId", 7L);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds: the server's answers arrive there. */
    static void await(BooleanSupplier cond) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. The assert after the loop fails the test
        // if cond still does not hold.
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted before the test checks the result.
        idle();
    }

    static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static String started(Activity activity) {
        // Pops the next started intent and returns its short class name, such as
        // ".ui.login.LoginActivity"; each call consumes one intent.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    MainActivity activity;
    HomeFragment home;
    ThreeFragment three;

    void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // home is read again on every launch, because each launch builds a new MainActivity.
        home = activity.tabController.homeFragment;
    }

    void tap(int id) {
        click(activity.findViewById(id));
    }

    static List<String> events() {
        List<String> events = new ArrayList<>();
        // The listener stays registered until stopServer clears the subscribers.
        RxBus.register(e -> events.add(e.getTag()));
        return events;
    }

    View row(int position) {
        // Needs a laid-out list, which awaitRows provides. As the tests use it, adapter position 1
        // holds data item 0.
        return home.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    void awaitRows(int count) throws InterruptedException {
        // Waits until the row count matches and refreshing has stopped, then lays the list out at
        // 480 by 2000 so row() finds view holders.
        await(() -> home.adapter.getData().size() == count && !home.mRefreshLayout.isRefreshing());
        home.mRecyclerView.layout(0, 0, 480, 2000);
    }

    void openUserCentre(String uid) throws InterruptedException {
        if (uid != null) {
            login(uid);
        }
        launch();
        tap(R.id.rbthree);
        three = activity.tabController.threeFragment;
        // userInfo becomes non-null once the user-centre load finishes, even with nobody logged
        // in.
        await(() -> three.userInfo != null);
    }

    static File png() throws Exception {
        File file = File.createTempFile("img", ".png");
        // A 4 by 4 RGB PNG on disk gives real image bytes to upload and load.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void launchShowsHomeSwitchesTabsAndCentresMap() {
        launch();
        assertTrue(home.isVisible());
        tap(R.id.rbtwo);
        assertTrue(activity.tabController.twoFragment.isVisible() && home.isHidden());
        tap(R.id.rbthree);
        assertTrue(activity.tabController.threeFragment.isVisible() && activity.tabController.twoFragment.isHidden());
        Object two = activity.tabController.twoFragment;
        tap(R.id.rbtwo);
        MapStatus status = activity.tabController.twoFragment.mapView.getMap().getMapStatus();
        // With no saved position yet, the map opens at zoom 17 centred on latitude 0.
        assertEquals(17, status.zoom, 0);
        assertEquals(0, status.target.latitude, 0);
        // tapping the shown map tab again centres it on the newly saved position
        SpHelper.getInstance("user_loc_file").put("user_loc_lat", 31.2);
        List<String> events = events();
        tap(R.id.rbtwo);
        assertEquals(List.of("refresh_my_location"), events);
        // Tapping the shown tab again keeps the same fragment instance.
        assertSame(two, activity.tabController.twoFragment);
        assertEquals(31.2, activity.tabController.twoFragment.mapView.getMap().getMapStatus().target.latitude, 0);
    }

    @Test
    public void indexShowsNoticeStateAndFillsLinks() throws Exception {
        launch();
        // Even logged out, the index call fills the share data, and the notice icon stays off.
        await(() -> ShareData.shareTitle.equals("T"));
        assertEquals(R.mipmap.ic_nav_notice_n, shadowOf(home.img_msg.getDrawable()).getCreatedFromResId());
        assertEquals("未定位成功...", text(home.tvAddress));
        // After login, a fresh launch shows the notice-on icon and fills the share link, the FAQ
        // link and a stored level of 0.
        login("1");
        launch();
        await(() -> shadowOf(home.img_msg.getDrawable()).getCreatedFromResId() == R.mipmap.ic_nav_notice_on);
        assertEquals("http://s", HttpCode.URL_SHARE_LINK_DOWN);
        assertEquals("http://faq", HttpCode.URL_FAQ);
        assertEquals("0", SpHelper.getDefault().get("level", ""));
    }

    @Test
    public void followedUsersGetAddressesAndPages() throws Exception {
        // This place lies 0.0001 from Amy's traced latitude, and her row's address, checked below,
        // is built from these parts.
        GeoCoder.addPlace(31.2001, 121.5, "中国", "上海", "外滩");
        launch();
        login("1");
        // With a page size of 1, refresh loads Amy, load more loads Bob, and the status then
        // reaches End.
        server.pageSize = 1;
        home.mRefreshLayout.autoRefresh();
        awaitRows(1);
        home.adapter.getLoadMoreModule().loadMoreToLoading();
        awaitRows(2);
        assertEquals(BaseLoadMoreModule.LoadMoreStatus.End, home.adapter.getLoadMoreModule().loadMoreStatus);
        assertEquals("Amy", home.adapter.getData().get(0).getName());
        assertEquals("中国上海外滩", home.adapter.getData().get(0).getAddress());
        // Bob is shown under his remark Bro, and his row carries the no-position-update text.
        assertEquals("Bro", home.adapter.getData().get(1).getName());
        assertEquals("暂时没有位置更新！", home.adapter.getData().get(1).getAddress());
        // row(2) is Bob, so the track screen gets his phone number as "tel".
        click(row(2));
        assertEquals("13800000003", shadowOf(activity).getNextStartedActivity().getStringExtra("tel"));
        // a message to the socket service, through its binder's Parcel path, refreshes the list
        SocketService proxy = new SocketService.RemoteServiceStub.RemoteServiceProxy(new RemoteService().onBind(null));
        assertTrue(proxy.dispatch("rx_refresh_home"));
        awaitRows(1);
        LBSTraceClient.ENTITIES.remove(1);
        home.adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> home.adapter.getLoadMoreModule().loadMoreStatus == BaseLoadMoreModule.LoadMoreStatus.End);
        // With no uid stored, a refresh ends with no rows.
        SpHelper.getDefault().put("uid", null);
        home.mRefreshLayout.autoRefresh();
        awaitRows(0);
    }

    @Test
    public void friendIsRenamedAndRemoved() throws Exception {
        login("1");
        launch();
        awaitRows(2);
        // Row 1's settings button opens FriendSetDialog, and item 0 opens the remark editor filled
        // with the current name.
        click(row(1).findViewById(R.id.btn_set));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Amy", text(home.remarkDialog.editText));
        home.remarkDialog.editText.setText("Sis");
        confirm();
        await(() -> "Sis".equals(home.adapter.getData().get(0).getName()));
        assertEquals("Sis", server.data.follows.get(0).remark);
        click(row(2).findViewById(R.id.btn_set));
        // Item 1, after confirmation, removes Bob, leaving Sis on screen and one follow on the
        // server.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        confirm();
        awaitRows(1);
        assertEquals("Sis", home.adapter.getData().get(0).getName());
        assertEquals(1, server.data.follows.size());
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        launch();
        // The test waits for the index load, then clears the link so btn_add finds no share info
        // and shows a toast instead.
        await(() -> !HttpCode.URL_SHARE_LINK_DOWN.isEmpty());
        HttpCode.URL_SHARE_LINK_DOWN = "";
        tap(R.id.btn_add);
        assertEquals("信息获取失败，请刷新重新尝试", toast());
        // A refresh fills the link again, after which btn_add opens HisLocationActivity.
        home.mRefreshLayout.autoRefresh();
        await(() -> !HttpCode.URL_SHARE_LINK_DOWN.isEmpty());
        tap(R.id.btn_add);
        assertEquals(".ui.mine.HisLocationActivity", started(activity));
        tap(R.id.img_msg);
        assertEquals(".ui.msg.MsgActivity", started(activity));
        tap(R.id.btn_jingbao);
        assertEquals(".ui.home.AKeyAlarmActivity", started(activity));
        tap(R.id.btn_my_location);
        assertEquals(".ui.track.TrackActivity", started(activity));
        home.unbinder.unbind();
        // A second unbind throws.
        assertThrows(IllegalStateException.class, home.unbinder::unbind);
    }

    @Test
    public void userCentreShowsMembership() throws Exception {
        // Logged out: login prompt, FAQ hidden, and tapping the name goes to login. uid 1 sees the
        // locked state; uid 4 sees the unlocked title, an expiry line and the FAQ button.
        openUserCentre(null);
        assertEquals("登录探索黑科技", text(three.tvName));
        assertEquals("立即登录", text(three.tvNameTips));
        assertEquals(View.GONE, three.btn_faq.getVisibility());
        click(three.tvName);
        assertEquals(".ui.login.LoginActivity", started(activity));
        openUserCentre("1");
        assertEquals("功能未解锁", text(three.tvHkjTitle));
        assertEquals(View.VISIBLE, three.btn_hkj.getVisibility());
        openUserCentre("4");
        assertEquals("Vip", text(three.tvName));
        assertEquals("功能已解锁", text(three.tvHkjTitle));
        assertEquals("到期时间：2030-01-01", text(three.tvHkjHint));
        assertEquals(View.GONE, three.btn_hkj.getVisibility());
        assertEquals(View.VISIBLE, three.btn_faq.getVisibility());
    }

    @Test
    public void nicknameIsEdited() throws Exception {
        openUserCentre("1");
        click(three.tvName);
        // When logged in, tapping the name opens nicknameDialog, and the server's copy changes
        // too.
        three.nicknameDialog.editText.setText("Neo");
        confirm();
        await(() -> text(three.tvName).equals("Neo"));
        assertEquals("Neo", server.data.users.get(0).nickname);
    }

    @Test
    public void monthlyFlagIsSwitched() throws Exception {
        openUserCentre("4");
        click(three.btn_change);
        // uid 4's monthly value 1 is shown as continuous monthly; confirming flips it to "-1".
        assertEquals("目前：连续包月", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        await(() -> three.userInfo.getUserinfo().getMonthly().equals("-1"));
        assertEquals("-1", server.data.users.get(3).monthly);
    }

    @Test
    public void headPictureComesBackThroughMainActivity() throws Exception {
        File file = png();
        openUserCentre("1");
        click(three.mineHead);
        // The picker result is delivered to MainActivity, which forwards it to the fragment. The
        // uploaded bytes must equal the file's.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(() -> three.mineHead.getDrawable() instanceof BitmapDrawable);
        assertArrayEquals(Files.readAllBytes(file.toPath()), server.data.users.get(0).headpic);
    }

    @Test
    public void shareGoesToWeixin() throws Exception {
        openUserCentre("1");
        tap(R.id.btn_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The share intent targets the com.tencent.mm package. Its text is the share content, a
        // space, then the link.
        assertEquals("com.tencent.mm", share.getPackage());
        assertEquals("T", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("C http://s", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void userCentreLinksOpenTheirScreens() throws Exception {
        openUserCentre("1");
        // ids and screens are parallel: each click must start the activity named at the same
        // index.
        int[] ids = {R.id.btn_check_location, R.id.btn_location_jurisdiction, R.id.btn_my_track, R.id.btn_hkj, R.id.btn_set, R.id.btn_use_course};
        String[] screens = {"HisLocation", "LocationPermissionSettings", "Track", "UnlockFunction", "Set", "UseCourse"};
        for (int i = 0; i < ids.length; i++) {
            click(three.rootView.findViewById(ids[i]));
            assertTrue(started(activity).endsWith("." + screens[i] + "Activity"));
        }
        click(three.btn_faq);
        assertEquals("http://faq", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // All three course URLs point at one local PNG, so every ImageView should get a drawable.
        HttpCode.URL_COURSE_IMG_1 = HttpCode.URL_COURSE_IMG_2 = HttpCode.URL_COURSE_IMG_3 = png().toURI().toString();
        UseCourseActivity course = Robolectric.buildActivity(UseCourseActivity.class).setup().get();
        for (ImageView image : course.images) {
            await(() -> image.getDrawable() != null);
        }
    }

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static <T> T page(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the given type; the pager must already have created it
        // during setup.
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void codeLoginCountsDownAndLogsIn() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        Button getCode = login.findViewById(R.id.btn_getcode);
        // An empty phone, then a 7-digit one, each fail the check with their own toast.
        click(getCode);
        assertEquals("请输入手机号码", toast());
        type(login, R.id.et_phone, "1380000");
        click(getCode);
        assertEquals("请输入正确的手机号码", toast());
        type(login, R.id.et_phone, "13800000009");
        click(getCode);
        // verifyList is filled once the server answers the send.
        await(() -> login.presenter.verifyList != null);
        assertEquals("60s", text(getCode));
        // 61 seconds of looper time runs out the 60-second countdown and restores the re-get
        // label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(login.getString(R.string.reget_code), text(getCode));
        List<String> events = events();
        // The server keeps the code it issued for each phone.
        type(login, R.id.et_code, server.codes.get("13800000009"));
        click(login.findViewById(R.id.btn_login));
        await(login::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals(List.of("rx_login_success"), events);
        // The unknown phone is logged in as a new fifth user, at index 4.
        assertEquals(server.data.users.get(4).uid, SpHelper.getDefault().get("uid", ""));
    }

    static LoginPsdActivity passwordLogin(String password) {
        LoginPsdActivity login = open(LoginPsdActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, password);
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    @Test
    public void passwordLogin() throws Exception {
        LoginPsdActivity login = passwordLogin("pw1");
        await(login::isFinishing);
        assertEquals("1", SpHelper.getDefault().get("uid", ""));
        // After a password login no "psd" value remains stored.
        assertEquals("", SpHelper.getInstance("user_data_file").get("psd", ""));
    }

    @Test
    public void wrongPasswordLogsNobodyIn() throws Exception {
        LoginPsdActivity login = passwordLogin("nope");
        await(() -> "手机号或密码错误".equals(toast()));
        // A wrong password leaves uid empty and keeps the screen open.
        assertEquals("", SpHelper.getDefault().get("uid", ""));
        assertFalse(login.isFinishing());
    }

    @Test
    public void messageHeaderFollowsThePage() {
        MsgActivity msg = open(MsgActivity.class);
        ViewGroup header = msg.findViewById(R.id.ll_tab_header);
        TextView first = (TextView) header.getChildAt(0), second = (TextView) header.getChildAt(1);
        // The floating indicator is half the screen width, one half for each of the two pages.
        assertEquals(msg.getResources().getDisplayMetrics().widthPixels / 2, msg.findViewById(R.id.lay_float).getLayoutParams().width);
        ((ViewPager) msg.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Selecting page 1 colours and bolds its header and returns page 0's header to the default
        // typeface.
        assertEquals(msg.getColor(R.color.colorAccent), second.getCurrentTextColor());
        assertEquals(Typeface.DEFAULT_BOLD, second.getTypeface());
        assertEquals(Typeface.DEFAULT, first.getTypeface());
    }

    @Test
    public void acceptingAnInviteFollowsBothWays() throws Exception {
        login("1");
        InviteFragment invites = page(open(MsgActivity.class), InviteFragment.class);
        await(() -> invites.adapter.getData().size() == 2);
        RecyclerView list = invites.rootView.findViewById(R.id.mRecyclerView);
        // The list is laid out so position 1's holder exists; it is the second invite, from Vip.
        list.layout(0, 0, 480, 2000);
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_accept));
        confirm();
        await(() -> invites.adapter.getData().get(1).getState() == 9);
        assertEquals("已同意邀请", toast());
        // Only the accepted invite changes state. Follows grow from 2 to 4, one in each direction.
        assertEquals(0, invites.adapter.getData().get(0).getState());
        assertEquals(4, server.data.follows.size());
    }

    @Test
    public void alarmsPageShowsRecords() throws Exception {
        login("1");
        AlarmFragment alarms = page(open(MsgActivity.class), AlarmFragment.class);
        await(() -> text(alarms.tvContent).equals("08:30  Amy needs help"));
        // Loading the page marks the alarm as read on the server.
        assertTrue(server.data.alarms.get(0).read);
    }

    @Test
    public void inviteGoesThroughMainActivity() throws Exception {
        login("1");
        // MainActivity must be open to hold the "rx_invite_user" subscriber, because
        // HisLocationActivity only posts the event.
        open(MainActivity.class);
        HisLocationActivity his = open(HisLocationActivity.class);
        type(his, R.id.et_phone, "13800000003");
        click(his.findViewById(R.id.btn_invite));
        await(() -> "邀请已发送".equals(toast()));
        assertTrue(server.data.messages.stream().anyMatch(m -> m.uid.equals("3") && m.from.equals("1")));
    }

    @Test
    public void payInfoShowsPlans() throws Exception {
        login("1");
        UnlockFunctionActivity unlock = open(UnlockFunctionActivity.class);
        await(() -> text(unlock.tvPlans).equals("Month  15"));
        // Showing the plans leaves the user's level unchanged.
        assertEquals("0", server.data.users.get(0).level);
    }

    @Test
    public void settingsShowAboutUsAndAgreement() throws Exception {
        // The URL is set before the screen opens, and SetActivity reads it again on the click.
        HttpCode.URL_AGREEMENT = "http://agr";
        SetActivity set = open(SetActivity.class);
        await(() -> text(set.tvAbout).equals("About us"));
        click(set.findViewById(R.id.btn_agreement));
        assertEquals("http://agr", shadowOf(set).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void deletingTheAccountLogsOut() throws Exception {
        login("1");
        SetActivity set = open(SetActivity.class);
        click(set.findViewById(R.id.btn_delete));
        confirm();
        await(set::isFinishing);
        assertEquals("", SpHelper.getDefault().get("uid", ""));
        assertEquals(".ui.login.LoginActivity", started(set));
        // Deleting uid 1 leaves 3 users, clears the login and starts LoginActivity.
        assertEquals(3, server.data.users.size());
    }

    @Test
    public void faqQuestionsExpandAndCollapse() {
        LocationPermissionSettingsActivity faq = open(LocationPermissionSettingsActivity.class);
        RecyclerView list = (RecyclerView) ((ViewGroup) faq.findViewById(android.R.id.content)).getChildAt(0);
        // The faq resource gives 5 top-level items. Tapping row 1 puts its answer at position 2,
        // and a second tap brings the count back to 5.
        assertEquals(5, faq.adapter.getData().size());
        click(list.findViewHolderForAdapterPosition(1).itemView);
        list.layout(0, 0, 480, 2000);
        TextView answer = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title);
        assertTrue(text(answer).startsWith("好友需要打开定位服务"));
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(5, faq.adapter.getData().size());
    }
}
