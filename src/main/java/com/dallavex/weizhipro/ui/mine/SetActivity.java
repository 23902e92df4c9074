/*
 * Settings screen. AboutUsPresenter loads the about text, and onDataLoaded puts it into tvAbout.
 * Two buttons open the agreement and privacy pages through ActivityJumper.openWeb. Account
 * deletion goes through a ConfirmDialog whose confirm starts a DeleteAccountPresenter. The dialog
 * is built once and reused for every delete tap.
 */
package com.dallavex.weizhipro.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dallavex.frame.mylibrary.bean.AboutUsBean;
import com.dallavex.frame.mylibrary.net.HttpCode;
import com.dallavex.weizhipro.R;

import app.dialog.ConfirmDialog;
import app.library.base.BaseView;
import app.library.helper.ActivityJumper;
import user.account.AboutUsPresenter;
import user.account.DeleteAccountPresenter;

public class SetActivity extends Activity implements BaseView {
    public TextView tvAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        tvAbout = findViewById(R.id.tv_about);
        AboutUsPresenter aboutUsPresenter = new AboutUsPresenter(this);
        aboutUsPresenter.attachView(this);
        aboutUsPresenter.loadData();
        // The URL is read when the button is tapped, so a value set into HttpCode.URL_AGREEMENT
        // after onCreate is still used.
        findViewById(R.id.btn_agreement).setOnClickListener(v -> ActivityJumper.openWeb(this, "用户协议", HttpCode.URL_AGREEMENT));
        findViewById(R.id.btn_privacy).setOnClickListener(v -> ActivityJumper.openWeb(this, "隐私政策", HttpCode.URL_PRIVACY));
        ConfirmDialog deleteDialog = new ConfirmDialog(this);
        // A new presenter is made for each confirm, so nothing is sent until the user confirms.
        deleteDialog.setOnConfirmListener(() -> new DeleteAccountPresenter(this).start());
        findViewById(R.id.btn_delete).setOnClickListener(v -> deleteDialog.show("确认注销账号？", "注销后账号的所有数据将被删除，且无法恢复", "注销"));
    }

    @Override
    public <T> void onDataLoaded(T t, String url, String method) {
        // This expects only the about response; a result of any other type would fail the cast.
        tvAbout.setText(((AboutUsBean) t).getContent());
    }
}
