package com.dallavex.weizhipro.ui.msg;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dallavex.weizhipro.R;

import java.util.Arrays;

import app.library.base.BaseView;
import app.main.ui.TabPagerPresenter;

/** Messages: invites to accept and alarm records, one page each. */
public class MsgActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        new TabPagerPresenter<BaseView, Void>(this).setupTabs(getSupportFragmentManager(),
                Arrays.<Fragment>asList(new InviteFragment(), new AlarmFragment()),
                findViewById(R.id.ll_tab_header), findViewById(R.id.lay_float), findViewById(R.id.view_pager));
    }
}
