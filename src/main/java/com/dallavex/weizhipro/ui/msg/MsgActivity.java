/*
 * Messages screen with two pages under a tab header. TabPagerPresenter joins the header, the
 * floating indicator and the ViewPager to an invite page and an alarm page. Each page is a
 * BaseFragment with its own presenter, and both load on first visibility. The invite page hands
 * its refresh layout, list and adapter to InviteListPresenter, while the alarm page renders
 * AlarmListPresenter's result as plain text.
 */
package com.dallavex.weizhipro.ui.msg;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavex.frame.mylibrary.base.BaseFragment;
import com.dallavex.frame.mylibrary.bean.AkeyAlarmBean;
import com.dallavex.weizhipro.R;
import com.dallavex.weizhipro.adapter.MsgAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import app.library.base.BaseView;
import app.main.feature.AlarmListPresenter;
import app.main.ui.TabPagerPresenter;
import message.invite.InviteListPresenter;

/** Messages: invites to accept and alarm records, one page each. */
public class MsgActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        // List order fixes tab order: index 0 is invites and index 1 is alarms.
        new TabPagerPresenter<BaseView, Void>(this).setupTabs(getSupportFragmentManager(),
                Arrays.<Fragment>asList(new InviteFragment(), new AlarmFragment()),
                findViewById(R.id.ll_tab_header), findViewById(R.id.lay_float), findViewById(R.id.view_pager));
    }

    /**
     * Invite page. The adapter exists from construction, so createPresenter can pass it before
     * initView attaches it to the list.
     */
    public static class InviteFragment extends BaseFragment<InviteListPresenter> {
        public MsgAdapter adapter = new MsgAdapter(new ArrayList<>());

        @Override
        public int getLayoutId() { return R.layout.fragment_list; }

        @Override
        public InviteListPresenter createPresenter() {
            // This uses rootView, so it needs the layout already inflated when the presenter is
            // created.
            return new InviteListPresenter(mContext, rootView.findViewById(R.id.mRefreshLayout), rootView.findViewById(R.id.mRecyclerView), adapter);
        }

        @Override
        public void initView() {
            RecyclerView recyclerView = rootView.findViewById(R.id.mRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
            // init runs only after the list has its adapter; start is left for onFirstVisible.
            mPresenter.init();
        }

        @Override
        public void onFirstVisible() { mPresenter.start(); }
    }

    /** One line for each alarm record. */
    public static class AlarmFragment extends BaseFragment<AlarmListPresenter> {
        /**
         * Filled in initView and written by onDataLoaded.
         */
        public TextView tvContent;

        @Override
        public int getLayoutId() { return R.layout.fragment_alarm; }

        @Override
        public AlarmListPresenter createPresenter() { return new AlarmListPresenter(mContext); }

        @Override
        public void initView() { tvContent = rootView.findViewById(R.id.tv_content); }

        @Override
        public void onFirstVisible() { mPresenter.loadData(); }

        @Override
        public <T> void onDataLoaded(T t, String url, String method) {
            // super runs first to keep the base handling. The cast expects the alarm list to be
            // the only load on this page.
            super.onDataLoaded(t, url, method);
            StringBuilder text = new StringBuilder();
            for (AkeyAlarmBean.ListBean alarm : ((AkeyAlarmBean) t).getList()) {
                text.append(alarm.getTime()).append("  ").append(alarm.getContent()).append('\n');
            }
            // One record at 08:30 with content "Amy needs help" gives "08:30  Amy needs help";
            // trim removes the final newline.
            tvContent.setText(text.toString().trim());
        }
    }
}
