/*
 * Shows the home screen: a friend list with a header that displays the last saved location, plus
 * buttons for messages, the alarm screen and the location screen. TrackPresenter is built over
 * this fragment's refresh layout, list and adapter. It loads the index request on first visibility
 * and drives later refreshes. onDataLoaded takes the "index/index" response to set the notice icon
 * and avatar and to publish share and link URLs into static fields that other screens read. A
 * tapped row's index is kept in position, so the settings, rename and delete dialogs all act on
 * that same friend.
 */
package com.dallavex.weizhipro.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallavex.frame.mylibrary.base.BaseFragment;
import com.dallavex.frame.mylibrary.bean.HomeBean;
import com.dallavex.frame.mylibrary.net.HttpCode;
import com.dallavex.frame.mylibrary.net.OkGoUtils;
import com.dallavex.frame.mylibrary.view.MyImageView;
import com.dallavex.weizhipro.R;
import com.dallavex.weizhipro.adapter.HomeAdapter;
import com.dallavex.weizhipro.ui.home.AKeyAlarmActivity;
import com.dallavex.weizhipro.ui.mine.HisLocationActivity;
import com.dallavex.weizhipro.ui.msg.MsgActivity;
import com.dallavex.weizhipro.ui.track.TrackActivity;
import com.dallavex.weizhipro.wicket.FriendSetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import app.library.base.ShareData;
import app.util.ImageLoader;
import app.library.util.SpHelper;
import app.library.util.ToastUtils;
import app.dialog.InputDialog;
import app.dialog.ConfirmDialog;
import app.main.feature.TrackPresenter;
import app.main.callback.DeleteFriendCallback;
import app.main.callback.NicknameCallback;
import app.event.EventMessage;
import app.library.helper.ActivityJumper;

import java.util.ArrayList;

import me.dkzwm.widget.srl.MaterialSmoothRefreshLayout;

public class HomeFragment extends BaseFragment<TrackPresenter> {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.mRefreshLayout)
    public MaterialSmoothRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.img_msg)
    public MyImageView img_msg;

    /**
     * Created with the field so that one instance serves both the list and the presenter, which
     * receives it in createPresenter.
     */
    public HomeAdapter adapter = new HomeAdapter(new ArrayList());
    public FriendSetDialog friendSetDialog;
    public InputDialog remarkDialog;
    public ConfirmDialog deleteDialog;
    public CircleImageView headImage;
    public TextView tvTime, tvAddress;
    /**
     * Index of the row whose child view was tapped last. The dialog listeners read it only when
     * confirmed, so it must be set before any dialog is shown.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_one;
    }

    @Override
    public void onFirstVisible() {
        // Because isLazyLoad returns false, the index request is not deferred by lazy loading.
        mPresenter.loadIndex();
    }

    @Override
    public void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        // getHeaderView below inflates the header and assigns headImage, tvTime
        // and tvAddress. Those fields stay null until this runs.
        adapter.addHeaderView(getHeaderView());

        deleteDialog = new ConfirmDialog(mContext);
        // On confirm, sends the id of the friend at the stored position to the server;
        // DeleteFriendCallback gets this fragment to act on the reply.
        deleteDialog.setOnConfirmListener(() -> OkGoUtils.getInstance().deleteFriend(mContext,
                new DeleteFriendCallback(HomeFragment.this), adapter.getData().get(position).getId()));
        remarkDialog = new InputDialog(mContext);
        // The typed text s goes both to the request as the new nickname and to NicknameCallback.
        remarkDialog.setOnConfirmListener(s -> OkGoUtils.getInstance().setMyheartUserNickname(mContext, new NicknameCallback(HomeFragment.this, s), s, adapter.getData().get(position).getId()));
        friendSetDialog = new FriendSetDialog(mContext);
        // Choice 1 opens the rename dialog prefilled with the friend's current name; any other
        // value opens the delete confirmation.
        friendSetDialog.setOnSelectListener(i -> {
            if (i == 1) {
                remarkDialog.show("请编辑备注", adapter.getData().get(position).getName());
            } else {
                deleteDialog.show("确认移除该好友？");
            }
        });
        // The lambda's position parameter shadows the field, so this.position is needed to store
        // it for the dialogs.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.position = position;
            friendSetDialog.show(position);
        });

        mPresenter.initRefresh();
    }

    public View getHeaderView() {
        // Inflating against the list's parent with attachToRoot false gives the header its layout
        // params without attaching it; the adapter adds it as a header.
        View headView = getLayoutInflater().inflate(R.layout.header_home, (ViewGroup) mRecyclerView.getParent(), false);
        headImage = headView.findViewById(R.id.img_mine);
        tvTime = headView.findViewById(R.id.tv_time);
        tvAddress = headView.findViewById(R.id.tv_address);
        // Both values come from the "user_loc_file" preferences; an empty saved time leaves the
        // field blank, and an empty address shows a placeholder message instead.
        tvTime.setText(TextUtils.isEmpty(SpHelper.getInstance("user_loc_file").get("user_loc_time", "")) ? "" : SpHelper.getInstance("user_loc_file").get("user_loc_time", ""));
        tvAddress.setText(TextUtils.isEmpty(SpHelper.getInstance("user_loc_file").get("user_loc_address", "")) ? "未定位成功..." : SpHelper.getInstance("user_loc_file").get("user_loc_address", ""));
        headView.findViewById(R.id.btn_my_location).setOnClickListener(v -> ActivityJumper.start(mContext, TrackActivity.class));
        return headView;
    }

    @OnClick({R.id.btn_jingbao, R.id.img_msg,R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_msg:
                ActivityJumper.start(mContext, MsgActivity.class);
                break;
            case R.id.btn_jingbao:
                ActivityJumper.start(mContext, AKeyAlarmActivity.class);
                break;
            case R.id.btn_add:
                // URL_SHARE_LINK_DOWN is filled from a loaded response here or in ThreeFragment;
                // until then it is null or empty, and the button only shows a toast asking the
                // user to refresh.
                if(TextUtils.isEmpty(HttpCode.URL_SHARE_LINK_DOWN)){
                    ToastUtils.show(mContext,"信息获取失败，请刷新重新尝试");
                    return;
                }
                ActivityJumper.start(mContext, HisLocationActivity.class);
                break;
        }
    }

    @Override
    public TrackPresenter createPresenter() {
        return new TrackPresenter(mContext, mRefreshLayout, mRecyclerView, adapter);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public <T> void onDataLoaded(T t, String url, String method) {
        super.onDataLoaded(t, url, method);
        // onDataLoaded receives every request's result; only the index response is handled here.
        if ("index/index".equals(url)) {
            HomeBean bean = (HomeBean) t;
            // An alarm count above zero switches the notice icon to its "on" image, and zero or
            // less restores the normal one.
            if (bean.getAlarm() > 0) {
                img_msg.setImageResource(R.mipmap.ic_nav_notice_on);
            } else {
                img_msg.setImageResource(R.mipmap.ic_nav_notice_n);
            }
            ImageLoader.load(mContext, headImage, bean.getUserinfo().getHeadpic());
            // Level and expiry time go to the default preferences, the same keys ThreeFragment
            // writes.
            SpHelper.getDefault().put("level", bean.getUserinfo().getLevel());
            SpHelper.getDefault().put("exptime", bean.getUserinfo().getExptime());
            // These static fields are shared across screens; ThreeFragment reads the share data
            // for its share button and URL_FAQ for its FAQ page.
            HttpCode.URL_SHARE_LINK_DOWN = bean.getShare().getUrl();
            ShareData.shareTitle = bean.getShare().getTitle();
            ShareData.shareContent = bean.getShare().getContent();
            HttpCode.URL_FAQ = bean.getLink().getFaq();
            HttpCode.URL_AGREEMENT = bean.getLink().getAgreement();
            HttpCode.URL_PRIVACY = bean.getLink().getPrivacy();
        }
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Re-reads the location preferences with the same empty-value rules as the header.
        if (event.getTag().equals("rx_service_location_success")) {
            tvTime.setText(TextUtils.isEmpty(SpHelper.getInstance("user_loc_file").get("user_loc_time", "")) ? "" : SpHelper.getInstance("user_loc_file").get("user_loc_time", ""));
            tvAddress.setText(TextUtils.isEmpty(SpHelper.getInstance("user_loc_file").get("user_loc_address", "")) ? "未定位成功..." : SpHelper.getInstance("user_loc_file").get("user_loc_address", ""));
        }

        // Either tag triggers a full presenter refresh.
        if (event.getTag().equals("rx_login_exaption") || event.getTag().equals("rx_refresh_home")) {
            mPresenter.refresh();
        }
    }
}
