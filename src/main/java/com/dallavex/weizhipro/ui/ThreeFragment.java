/*
 * Shows the user center: avatar, name, membership state and a menu leading to track, settings,
 * permissions, tutorial, FAQ, sharing and purchase screens. Data loads lazily on first visibility
 * through UserCenterPresenter. onDataLoaded stores the returned UserInfoBean in userInfo, sets the
 * views by membership level, and publishes link and share URLs into static fields shared with
 * HomeFragment. The nickname dialog, monthly dialog and avatar picker send updates through
 * OkGoUtils, with callbacks that receive this fragment.
 */
package com.dallavex.weizhipro.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.dallavex.frame.mylibrary.base.BaseFragment;
import com.dallavex.frame.mylibrary.bean.UserInfoBean;
import com.dallavex.frame.mylibrary.net.HttpCode;
import com.dallavex.frame.mylibrary.net.OkGoUtils;
import com.dallavex.frame.mylibrary.view.MyButton;
import com.dallavex.frame.mylibrary.view.MyLinearLayout;
import com.dallavex.weizhipro.R;
import com.dallavex.weizhipro.ui.buy.UnlockFunctionActivity;
import com.dallavex.weizhipro.ui.mine.HisLocationActivity;
import com.dallavex.weizhipro.ui.mine.LocationPermissionSettingsActivity;
import com.dallavex.weizhipro.ui.mine.SetActivity;
import com.dallavex.weizhipro.ui.mine.UseCourseActivity;
import com.dallavex.weizhipro.ui.track.TrackActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.library.base.ShareData;
import app.share.SharePlatform;
import app.library.helper.ActivityJumper;
import app.util.PermissionHelper;
import app.util.ServiceHelper;
import app.library.util.SpHelper;
import app.util.DateUtils;
import app.util.ShareUtils;
import app.util.ImageEncoder;
import app.util.ImageLoader;
import app.library.util.LoginChecker;
import app.dialog.InputDialog;
import app.dialog.ConfirmDialog;
import app.main.feature.UserCenterPresenter;
import app.main.callback.UserInfoCallback;
import app.main.callback.MonthlyCallback;
import app.main.callback.HeadPicCallback;

/**
 * Suppresses the lint warning for text built by concatenation and passed to setText.
 */
@SuppressLint("SetTextI18n")
public class ThreeFragment extends BaseFragment<UserCenterPresenter> {
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_name_tips)
    public TextView tvNameTips;
    @BindView(R.id.img_head)
    public CircleImageView mineHead;
    @BindView(R.id.img_hkj_title)
    public ImageView imgHkjTitle;
    @BindView(R.id.tv_hkj_title)
    public TextView tvHkjTitle;
    @BindView(R.id.tv_hkj_hint)
    public TextView tvHkjHint;
    @BindView(R.id.btn_hkj)
    public MyButton btn_hkj;
    @BindView(R.id.btn_renew)
    public MyButton btn_renew;
    @BindView(R.id.btn_change)
    public MyButton btn_change;
    @BindView(R.id.btn_faq)
    public MyLinearLayout btn_faq;
    @BindView(R.id.view_faq)
    public FrameLayout view_faq;

    /**
     * Created in initView; activity results, permission results and onStop are forwarded to it so
     * that image selection can complete.
     */
    public PermissionHelper permissionHelper;
    public InputDialog nicknameDialog;
    public ConfirmDialog monthlyDialog;
    /**
     * Set only in onDataLoaded. The monthly dialog and btn_change read it, and onDataLoaded makes
     * btn_change visible only for members.
     */
    public UserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_three;
    }

    @Override
    public void onFirstVisible() {
        // The FAQ entry and its container are both visible only when logged in.
        showLoading();
        btn_faq.setVisibility(LoginChecker.isLogin() ? View.VISIBLE : View.GONE);
        view_faq.setVisibility(!LoginChecker.isLogin() ? View.GONE : View.VISIBLE);
        mPresenter.loadData();
    }

    @Override
    public void initView() {
        permissionHelper = new PermissionHelper(mContext);
        nicknameDialog = new InputDialog(mContext);
        // Only the nickname field carries a value (s); the other profile parameters are sent
        // empty.
        nicknameDialog.setOnConfirmListener(s -> OkGoUtils.getInstance().setUserInfo(mContext, new UserInfoCallback(ThreeFragment.this, s), "nickname", s, "", "", ""));
        monthlyDialog = new ConfirmDialog(mContext);
        // Toggles auto-renewal: a current monthly value of "1" sends "-1", and any other value
        // sends "1".
        monthlyDialog.setOnConfirmListener(() -> OkGoUtils.getInstance().setMonthly(mContext, new MonthlyCallback(ThreeFragment.this), userInfo.getUserinfo().getMonthly().equals("1") ? "-1" : "1"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also forwarded to UMShareAPI so that share flows started from this screen receive their
        // result.
        permissionHelper.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared ServiceHelper instance when the fragment is destroyed.
        ServiceHelper.release(ServiceHelper.instance);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper sees the result before the base class does.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        super.onStop();
        permissionHelper.onStop();
    }

    @OnClick({R.id.btn_my_track, R.id.btn_hkj,
            R.id.btn_use_course, R.id.img_head, R.id.tv_name, R.id.tv_name_tips, R.id.btn_set, R.id.btn_share,
            R.id.btn_location_jurisdiction, R.id.btn_faq, R.id.btn_check_location, R.id.btn_renew, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check_location:
                ActivityJumper.start(mContext, HisLocationActivity.class);
                break;
            case R.id.btn_faq:
                ActivityJumper.openWeb(mContext, "常见问题", HttpCode.URL_FAQ);
                break;
            case R.id.btn_location_jurisdiction:
                ActivityJumper.start(mContext, LocationPermissionSettingsActivity.class);
                break;
            case R.id.btn_change:
                // The title asks to switch to the opposite state, and the subtitle shows the
                // current state from the same monthly value.
                monthlyDialog.showWithSubtitle(userInfo.getUserinfo().getMonthly().equals("1") ? "确认关闭连续包月？" : "确认开启连续包月？", "目前：" + (userInfo.getUserinfo().getMonthly().equals("1") ? "连续包月" : "非连续包月"));
                break;
            case R.id.btn_my_track:
                ActivityJumper.start(mContext, TrackActivity.class);
                break;
            case R.id.btn_renew:
            // Both buttons open the purchase screen, and only when checkLogin returns true.
            case R.id.btn_hkj:
                if (LoginChecker.checkLogin(mContext)) {
                    ActivityJumper.start(mContext, UnlockFunctionActivity.class);
                }
                break;
            case R.id.img_head:
                if (LoginChecker.checkLogin(mContext))
                    permissionHelper.selectImage(s -> OkGoUtils.getInstance().setUserInfo(mContext, new HeadPicCallback(ThreeFragment.this, s), "headpic", "", ImageEncoder.encode(s), "", ""));
                break;
            case R.id.tv_name:
                if (LoginChecker.checkLogin(mContext))
                    nicknameDialog.show("请编辑昵称", tvName.getText().toString());
                break;
            case R.id.tv_name_tips:
                // The return value is unused; this tap only runs the login check.
                LoginChecker.checkLogin(mContext);
                break;
            case R.id.btn_set:
                ActivityJumper.start(mContext, SetActivity.class);
                break;
            case R.id.btn_share:
                // Uses the share fields filled by onDataLoaded here or in HomeFragment and targets
                // the WeChat platform.
                ShareUtils.share(getActivity(), ShareData.shareTitle, ShareData.shareContent, HttpCode.URL_SHARE_LINK_DOWN, SharePlatform.WEIXIN);
                break;
            case R.id.btn_use_course:
                ActivityJumper.start(mContext, UseCourseActivity.class);
                break;
        }
    }

    @Override
    public UserCenterPresenter createPresenter() {
        return new UserCenterPresenter(mContext);
    }

    @Override
    public boolean isLazyLoad() {
        // Unlike HomeFragment, loading waits until the fragment is first visible.
        return true;
    }

    @Override
    public <T> void onDataLoaded(T t, String url, String method) {
        super.onDataLoaded(t, url, method);
        // Every result arriving here is treated as a UserInfoBean; there is no url check as in
        // HomeFragment.
        userInfo = (UserInfoBean) t;
        ImageLoader.load(mContext, mineHead, userInfo.getUserinfo().getHeadpic());
        String username = userInfo.getUserinfo().getUsername();
        // An empty username shows a login prompt as the name and a "log in now" tip.
        tvName.setText(TextUtils.isEmpty(username) ? "登录探索黑科技" : username);
        tvNameTips.setText(TextUtils.isEmpty(username) ? "立即登录" : "点击昵称可自定义昵称");
        // Level "0" or empty means non-member: only the unlock button shows, and renew and change
        // are hidden.
        if (userInfo.getUserinfo().getLevel().equals("0") || TextUtils.isEmpty(userInfo.getUserinfo().getLevel())) {//非会员
            btn_hkj.setVisibility(View.VISIBLE);
            btn_renew.setVisibility(View.GONE);
            btn_change.setVisibility(View.GONE);
            tvHkjTitle.setText("功能未解锁");
            tvHkjHint.setText("解锁使用更多功能");
        } else {
            btn_hkj.setVisibility(View.GONE);
            btn_renew.setVisibility(View.VISIBLE);
            btn_change.setVisibility(View.VISIBLE);
            tvHkjTitle.setText("功能已解锁");
            // For members, the expiry time is formatted as yyyy-MM-dd by DateUtils.
            tvHkjHint.setText("到期时间：" + DateUtils.format(userInfo.getUserinfo().getExptime(), "yyyy-MM-dd"));
        }
        // Same preference keys HomeFragment writes from the index response.
        SpHelper.getDefault().put("level", userInfo.getUserinfo().getLevel());
        SpHelper.getDefault().put("exptime", userInfo.getUserinfo().getExptime());
        HttpCode.URL_FAQ = userInfo.getLink().getFaq();
        HttpCode.URL_AGREEMENT = userInfo.getLink().getAgreement();
        HttpCode.URL_PRIVACY = userInfo.getLink().getPrivacy();
        // The three course image URLs are set only here.
        HttpCode.URL_COURSE_IMG_1 = userInfo.getLink().getCourse_img_1();
        HttpCode.URL_COURSE_IMG_2 = userInfo.getLink().getCourse_img_2();
        HttpCode.URL_COURSE_IMG_3 = userInfo.getLink().getCourse_img_3();
        HttpCode.URL_SHARE_LINK_DOWN = userInfo.getShare().getUrl();
        ShareData.shareTitle = userInfo.getShare().getTitle();
        ShareData.shareContent = userInfo.getShare().getContent();
    }

}
