package com.dallavex.weizhipro.ui.msg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavex.frame.mylibrary.base.BaseFragment;
import com.dallavex.weizhipro.R;
import com.dallavex.weizhipro.adapter.MsgAdapter;

import java.util.ArrayList;

import message.invite.InviteListPresenter;

/** The invites page of MsgActivity. */
public class InviteFragment extends BaseFragment<InviteListPresenter> {
    public MsgAdapter adapter = new MsgAdapter(new ArrayList<>());

    @Override
    public int getLayoutId() { return R.layout.fragment_list; }

    @Override
    public InviteListPresenter createPresenter() {
        return new InviteListPresenter(mContext, rootView.findViewById(R.id.mRefreshLayout), rootView.findViewById(R.id.mRecyclerView), adapter);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        mPresenter.init();
    }

    @Override
    public void onFirstVisible() { mPresenter.start(); }
}
