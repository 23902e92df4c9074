package com.dallavex.weizhipro.ui.msg;

import android.widget.TextView;

import com.dallavex.frame.mylibrary.base.BaseFragment;
import com.dallavex.frame.mylibrary.bean.AkeyAlarmBean;
import com.dallavex.weizhipro.R;

import app.main.feature.AlarmListPresenter;

/** The alarms page of MsgActivity: one line for each alarm record. */
public class AlarmFragment extends BaseFragment<AlarmListPresenter> {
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
        super.onDataLoaded(t, url, method);
        StringBuilder text = new StringBuilder();
        for (AkeyAlarmBean.ListBean alarm : ((AkeyAlarmBean) t).getList()) {
            text.append(alarm.getTime()).append("  ").append(alarm.getContent()).append('\n');
        }
        tvContent.setText(text.length() == 0 ? "暂无报警记录" : text.toString().trim());
    }
}
